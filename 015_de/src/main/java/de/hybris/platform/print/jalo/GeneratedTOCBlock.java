/*
 * Adds a tocStyle string attribute to a content block, stored as a plain item property and read or
 * written with an explicit session context or the current session's.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.SessionContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused","cast"})
public abstract class GeneratedTOCBlock extends ContentBlock
{
	/** Qualifier of the <code>TOCBlock.tocStyle</code> attribute **/
	public static final String TOCSTYLE = "tocStyle";
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Starts from a copy of ContentBlock's default modes, since that map is unmodifiable, then
		// adds tocStyle as INITIAL while keeping the parent's entries.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(ContentBlock.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(TOCSTYLE, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	public String getTocStyle(final SessionContext ctx)
	{
		return (String)getProperty( ctx, TOCSTYLE);
	}
	
	public String getTocStyle()
	{
		return getTocStyle( getSession().getSessionContext() );
	}
	
	public void setTocStyle(final SessionContext ctx, final String value)
	{
		setProperty(ctx, TOCSTYLE,value);
	}
	
	public void setTocStyle(final String value)
	{
		setTocStyle( getSession().getSessionContext(), value );
	}
	
}
