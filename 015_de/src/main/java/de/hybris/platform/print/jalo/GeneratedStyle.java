package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.Item.AttributeMode;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.SessionContext;


/**
 * Generated base of {@link Style}: the accessors of the attributes of the type Style.
 */
@SuppressWarnings(
{ "unchecked", "PMD" })
public abstract class GeneratedStyle extends GenericItem
{
	/** Qualifier of the <code>Style.id</code> attribute **/
	public static final String ID = "id";

	/** The attributes of a new item that are written with its creation. **/
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>();
		tmp.put(ID, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}

	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}

	public String getId(final SessionContext ctx)
	{
		return (String)getProperty( ctx, ID);
	}

	public String getId()
	{
		return getId( getSession().getSessionContext() );
	}

	public void setId(final SessionContext ctx, final String value)
	{
		setProperty(ctx, ID,value);
	}

	public void setId(final String value)
	{
		setId( getSession().getSessionContext(), value );
	}
}
