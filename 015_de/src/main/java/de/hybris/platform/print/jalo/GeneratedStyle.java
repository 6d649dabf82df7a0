package de.hybris.platform.print.jalo;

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
