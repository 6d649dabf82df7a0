package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.SessionContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract base for the persistent Hotfolder attributes. Each overload without a SessionContext
 * delegates to the one that takes the current session's context, so both forms read and write the
 * same stored value.
 */
public abstract class GeneratedHotfolder extends GenericItem
{
	/** Qualifier of the <code>Hotfolder.id</code> attribute **/
	public static final String ID = "id";
	/** Qualifier of the <code>Hotfolder.inFolder</code> attribute **/
	public static final String INFOLDER = "inFolder";
	/** Qualifier of the <code>Hotfolder.outFolder</code> attribute **/
	public static final String OUTFOLDER = "outFolder";
	/** Qualifier of the <code>Hotfolder.errorFolder</code> attribute **/
	public static final String ERRORFOLDER = "errorFolder";
	/** Qualifier of the <code>Hotfolder.command</code> attribute **/
	public static final String COMMAND = "command";
	/** Qualifier of the <code>Hotfolder.commandId</code> attribute **/
	public static final String COMMANDID = "commandId";
	/** Qualifier of the <code>Hotfolder.parameter</code> attribute **/
	public static final String PARAMETER = "parameter";
	
	/**
	 * Attribute modes reported for this type. Every Hotfolder attribute is registered as INITIAL.
	 */
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Fill a mutable temporary map first, then publish it read-only. This keeps the shared
		// static map fixed once class initialisation completes.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>();
		tmp.put(ID, AttributeMode.INITIAL);
		tmp.put(INFOLDER, AttributeMode.INITIAL);
		tmp.put(OUTFOLDER, AttributeMode.INITIAL);
		tmp.put(ERRORFOLDER, AttributeMode.INITIAL);
		tmp.put(COMMAND, AttributeMode.INITIAL);
		tmp.put(COMMANDID, AttributeMode.INITIAL);
		tmp.put(PARAMETER, AttributeMode.INITIAL);
		// Callers get this instance directly from getDefaultAttributeModes. Any attempt to modify
		// it throws UnsupportedOperationException.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		// Returns the shared map, not a copy. It lists exactly the seven qualifiers declared
		// above.
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hotfolder.command</code> attribute. 
	 * @return the command
	 */
	public String getCommand(final SessionContext ctx)
	{
		// The cast assumes the stored value is a String. Any other type fails here with
		// ClassCastException.
		return (String)getProperty( ctx, COMMAND);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hotfolder.command</code> attribute. 
	 * @return the command
	 */
	public String getCommand()
	{
		// Resolves the context from the current session on every call. A later session change
		// therefore affects subsequent reads.
		return getCommand( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hotfolder.command</code> attribute. 
	 * @param value the command
	 */
	public void setCommand(final SessionContext ctx, final String value)
	{
		setProperty(ctx, COMMAND,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hotfolder.command</code> attribute. 
	 * @param value the command
	 */
	public void setCommand(final String value)
	{
		setCommand( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hotfolder.commandId</code> attribute. 
	 * @return the commandId
	 */
	public Integer getCommandId(final SessionContext ctx)
	{
		// The cast assumes the stored value is an Integer. Any other type fails here with
		// ClassCastException.
		return (Integer)getProperty( ctx, COMMANDID);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hotfolder.commandId</code> attribute. 
	 * @return the commandId
	 */
	public Integer getCommandId()
	{
		return getCommandId( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hotfolder.commandId</code> attribute. 
	 * @return the commandId
	 */
	public int getCommandIdAsPrimitive(final SessionContext ctx)
	{
		Integer value = getCommandId( ctx );
		// An unset commandId comes back as 0, so it cannot be told apart from a stored 0. Use
		// getCommandId when that difference matters.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hotfolder.commandId</code> attribute. 
	 * @return the commandId
	 */
	public int getCommandIdAsPrimitive()
	{
		return getCommandIdAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hotfolder.commandId</code> attribute. 
	 * @param value the commandId
	 */
	public void setCommandId(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, COMMANDID,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hotfolder.commandId</code> attribute. 
	 * @param value the commandId
	 */
	public void setCommandId(final Integer value)
	{
		setCommandId( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hotfolder.commandId</code> attribute. 
	 * @param value the commandId
	 */
	public void setCommandId(final SessionContext ctx, final int value)
	{
		// The int overloads always box the value, so they can never clear the attribute. Pass a
		// null Integer to setCommandId(ctx, Integer) to clear it.
		setCommandId( ctx, Integer.valueOf( value) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hotfolder.commandId</code> attribute. 
	 * @param value the commandId
	 */
	public void setCommandId(final int value)
	{
		setCommandId( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hotfolder.errorFolder</code> attribute. 
	 * @return the errorFolder
	 */
	public String getErrorFolder(final SessionContext ctx)
	{
		return (String)getProperty( ctx, ERRORFOLDER);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hotfolder.errorFolder</code> attribute. 
	 * @return the errorFolder
	 */
	public String getErrorFolder()
	{
		return getErrorFolder( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hotfolder.errorFolder</code> attribute. 
	 * @param value the errorFolder
	 */
	public void setErrorFolder(final SessionContext ctx, final String value)
	{
		setProperty(ctx, ERRORFOLDER,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hotfolder.errorFolder</code> attribute. 
	 * @param value the errorFolder
	 */
	public void setErrorFolder(final String value)
	{
		setErrorFolder( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hotfolder.id</code> attribute. 
	 * @return the id
	 */
	public Integer getId(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, ID);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hotfolder.id</code> attribute. 
	 * @return the id
	 */
	public Integer getId()
	{
		return getId( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hotfolder.id</code> attribute. 
	 * @return the id
	 */
	public int getIdAsPrimitive(final SessionContext ctx)
	{
		Integer value = getId( ctx );
		// A missing id is reported as 0, the same as a stored 0. Use getId to see the null.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hotfolder.id</code> attribute. 
	 * @return the id
	 */
	public int getIdAsPrimitive()
	{
		return getIdAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hotfolder.id</code> attribute. 
	 * @param value the id
	 */
	public void setId(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, ID,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hotfolder.id</code> attribute. 
	 * @param value the id
	 */
	public void setId(final Integer value)
	{
		setId( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hotfolder.id</code> attribute. 
	 * @param value the id
	 */
	public void setId(final SessionContext ctx, final int value)
	{
		// Boxing means this path always stores a value. Clearing the id needs the Integer overload
		// with null.
		setId( ctx, Integer.valueOf( value) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hotfolder.id</code> attribute. 
	 * @param value the id
	 */
	public void setId(final int value)
	{
		setId( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hotfolder.inFolder</code> attribute. 
	 * @return the inFolder
	 */
	public String getInFolder(final SessionContext ctx)
	{
		return (String)getProperty( ctx, INFOLDER);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hotfolder.inFolder</code> attribute. 
	 * @return the inFolder
	 */
	public String getInFolder()
	{
		return getInFolder( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hotfolder.inFolder</code> attribute. 
	 * @param value the inFolder
	 */
	public void setInFolder(final SessionContext ctx, final String value)
	{
		setProperty(ctx, INFOLDER,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hotfolder.inFolder</code> attribute. 
	 * @param value the inFolder
	 */
	public void setInFolder(final String value)
	{
		setInFolder( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hotfolder.outFolder</code> attribute. 
	 * @return the outFolder
	 */
	public String getOutFolder(final SessionContext ctx)
	{
		return (String)getProperty( ctx, OUTFOLDER);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hotfolder.outFolder</code> attribute. 
	 * @return the outFolder
	 */
	public String getOutFolder()
	{
		return getOutFolder( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hotfolder.outFolder</code> attribute. 
	 * @param value the outFolder
	 */
	public void setOutFolder(final SessionContext ctx, final String value)
	{
		setProperty(ctx, OUTFOLDER,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hotfolder.outFolder</code> attribute. 
	 * @param value the outFolder
	 */
	public void setOutFolder(final String value)
	{
		setOutFolder( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hotfolder.parameter</code> attribute. 
	 * @return the parameter
	 */
	public String getParameter(final SessionContext ctx)
	{
		return (String)getProperty( ctx, PARAMETER);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hotfolder.parameter</code> attribute. 
	 * @return the parameter
	 */
	public String getParameter()
	{
		return getParameter( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hotfolder.parameter</code> attribute. 
	 * @param value the parameter
	 */
	public void setParameter(final SessionContext ctx, final String value)
	{
		setProperty(ctx, PARAMETER,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hotfolder.parameter</code> attribute. 
	 * @param value the parameter
	 */
	public void setParameter(final String value)
	{
		setParameter( getSession().getSessionContext(), value );
	}
	
}
