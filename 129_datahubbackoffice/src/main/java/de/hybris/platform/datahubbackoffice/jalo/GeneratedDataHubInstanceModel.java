package de.hybris.platform.datahubbackoffice.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.SessionContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class for type <code>DataHubInstanceModel</code>.
 */
@SuppressWarnings({"unused","cast"})
public abstract class GeneratedDataHubInstanceModel extends GenericItem
{
	/** Qualifier of the <code>DataHubInstanceModel.instanceLocation</code> attribute **/
	public static final String INSTANCELOCATION = "instanceLocation";
	/** Qualifier of the <code>DataHubInstanceModel.instanceName</code> attribute **/
	public static final String INSTANCENAME = "instanceName";

	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>();
		// Both attributes are given AttributeMode.INITIAL; a new attribute needs its own entry
		// here.
		tmp.put(INSTANCELOCATION, AttributeMode.INITIAL);
		tmp.put(INSTANCENAME, AttributeMode.INITIAL);
		// Wrapped unmodifiable because this one shared map is returned to every caller of
		// getDefaultAttributeModes.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>DataHubInstanceModel.instanceLocation</code> attribute.
	 * @return the instanceLocation
	 */
	public String getInstanceLocation(final SessionContext ctx)
	{
		// The value is looked up by the qualifier string. The cast throws ClassCastException if a
		// non-String is stored under it.
		return (String)getProperty( ctx, INSTANCELOCATION);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>DataHubInstanceModel.instanceLocation</code> attribute.
	 * @return the instanceLocation
	 */
	public String getInstanceLocation()
	{
		// Uses the current session's context; call the ctx overload to read under another context.
		return getInstanceLocation( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>DataHubInstanceModel.instanceLocation</code> attribute. 
	 * @param value the instanceLocation
	 */
	public void setInstanceLocation(final SessionContext ctx, final String value)
	{
		// The value is stored under the same qualifier the getter reads, so both must use this
		// constant.
		setProperty(ctx, INSTANCELOCATION,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>DataHubInstanceModel.instanceLocation</code> attribute. 
	 * @param value the instanceLocation
	 */
	public void setInstanceLocation(final String value)
	{
		setInstanceLocation( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>DataHubInstanceModel.instanceName</code> attribute.
	 * @return the instanceName
	 */
	public String getInstanceName(final SessionContext ctx)
	{
		// The cast throws ClassCastException if a non-String is stored under this qualifier.
		return (String)getProperty( ctx, INSTANCENAME);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>DataHubInstanceModel.instanceName</code> attribute.
	 * @return the instanceName
	 */
	public String getInstanceName()
	{
		return getInstanceName( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>DataHubInstanceModel.instanceName</code> attribute. 
	 * @param value the instanceName
	 */
	public void setInstanceName(final SessionContext ctx, final String value)
	{
		setProperty(ctx, INSTANCENAME,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>DataHubInstanceModel.instanceName</code> attribute. 
	 * @param value the instanceName
	 */
	public void setInstanceName(final String value)
	{
		setInstanceName( getSession().getSessionContext(), value );
	}
	
}
