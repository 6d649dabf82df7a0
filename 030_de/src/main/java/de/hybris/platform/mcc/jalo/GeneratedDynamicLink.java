package de.hybris.platform.mcc.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Jalo base for DynamicLink. It adds the string attributes script and visibleScript to StaticLink.
 */
@SuppressWarnings({"unused","cast"})
public abstract class GeneratedDynamicLink extends StaticLink
{
	/** Qualifier of the <code>DynamicLink.script</code> attribute **/
	public static final String SCRIPT = "script";
	/** Qualifier of the <code>DynamicLink.visibleScript</code> attribute **/
	public static final String VISIBLESCRIPT = "visibleScript";
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// The map is copied from StaticLink's map so inherited attributes keep their modes. Both
		// new attributes are marked INITIAL.
		final Map<String, Item.AttributeMode> tmp = new HashMap<String, Item.AttributeMode>(StaticLink.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(SCRIPT, Item.AttributeMode.INITIAL);
		tmp.put(VISIBLESCRIPT, Item.AttributeMode.INITIAL);
		// Unmodifiable, so a subclass must copy this map before adding its own entries, as this
		// class does with StaticLink's.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, Item.AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>DynamicLink.script</code> attribute. 
	 * @return the script
	 */
	public String getScript(final SessionContext ctx)
	{
		// Throws ClassCastException if the stored value is not a String; null is returned as null.
		return (String)getProperty( ctx, SCRIPT);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>DynamicLink.script</code> attribute. 
	 * @return the script
	 */
	public String getScript()
	{
		// The overloads without a context use the current session's context.
		return getScript( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>DynamicLink.script</code> attribute. 
	 * @param value the script
	 */
	public void setScript(final SessionContext ctx, final String value)
	{
		setProperty(ctx, SCRIPT,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>DynamicLink.script</code> attribute. 
	 * @param value the script
	 */
	public void setScript(final String value)
	{
		setScript( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>DynamicLink.visibleScript</code> attribute. 
	 * @return the visibleScript
	 */
	public String getVisibleScript(final SessionContext ctx)
	{
		return (String)getProperty( ctx, VISIBLESCRIPT);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>DynamicLink.visibleScript</code> attribute. 
	 * @return the visibleScript
	 */
	public String getVisibleScript()
	{
		return getVisibleScript( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>DynamicLink.visibleScript</code> attribute. 
	 * @param value the visibleScript
	 */
	public void setVisibleScript(final SessionContext ctx, final String value)
	{
		setProperty(ctx, VISIBLESCRIPT,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>DynamicLink.visibleScript</code> attribute. 
	 * @param value the visibleScript
	 */
	public void setVisibleScript(final String value)
	{
		setVisibleScript( getSession().getSessionContext(), value );
	}
	
}
