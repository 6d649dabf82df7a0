/*
 * Typed property accessors for a job item whose values are stored as generic properties keyed by
 * the qualifier constants. Those values include the command, object and status ids, timing,
 * priority, delay, language, preset, context item and file names. Each value has a context-taking
 * overload that does the work and a no-context overload that fetches the current session's context
 * and forwards to it. Integer and Boolean values also get primitive forms: getters turn null into
 * 0 or false, and setters box the primitive and call the object setter. Configuration, duration,
 * the paths and the object file name have only abstract getters, left for a subclass to compute.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationValue;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({ "unused", "cast", "deprecation", "rawtypes", "unchecked" })
public abstract class GeneratedAutoCometJob extends GenericItem
{
	/** Qualifier of the <code>AutoCometJob.id</code> attribute **/
	public static final String ID = "id";
	/** Qualifier of the <code>AutoCometJob.name</code> attribute **/
	public static final String NAME = "name";
	/** Qualifier of the <code>AutoCometJob.command</code> attribute **/
	public static final String COMMAND = "command";
	/** Qualifier of the <code>AutoCometJob.commandId</code> attribute **/
	public static final String COMMANDID = "commandId";
	/** Qualifier of the <code>AutoCometJob.objectId</code> attribute **/
	public static final String OBJECTID = "objectId";
	/** Qualifier of the <code>AutoCometJob.pdfPreset</code> attribute **/
	public static final String PDFPRESET = "pdfPreset";
	/** Qualifier of the <code>AutoCometJob.clientLanguage</code> attribute **/
	public static final String CLIENTLANGUAGE = "clientLanguage";
	/** Qualifier of the <code>AutoCometJob.configuration</code> attribute **/
	public static final String CONFIGURATION = "configuration";
	/** Qualifier of the <code>AutoCometJob.priority</code> attribute **/
	public static final String PRIORITY = "priority";
	/** Qualifier of the <code>AutoCometJob.doAgain</code> attribute **/
	public static final String DOAGAIN = "doAgain";
	/** Qualifier of the <code>AutoCometJob.delay</code> attribute **/
	public static final String DELAY = "delay";
	/** Qualifier of the <code>AutoCometJob.startTime</code> attribute **/
	public static final String STARTTIME = "startTime";
	/** Qualifier of the <code>AutoCometJob.endTime</code> attribute **/
	public static final String ENDTIME = "endTime";
	/** Qualifier of the <code>AutoCometJob.statusId</code> attribute **/
	public static final String STATUSID = "statusId";
	/** Qualifier of the <code>AutoCometJob.duration</code> attribute **/
	public static final String DURATION = "duration";
	/** Qualifier of the <code>AutoCometJob.contextItem</code> attribute **/
	public static final String CONTEXTITEM = "contextItem";
	/** Qualifier of the <code>AutoCometJob.destroyJob</code> attribute **/
	public static final String DESTROYJOB = "destroyJob";
	/** Qualifier of the <code>AutoCometJob.serverTemplatePath</code> attribute **/
	public static final String SERVERTEMPLATEPATH = "serverTemplatePath";
	/** Qualifier of the <code>AutoCometJob.templateFileName</code> attribute **/
	public static final String TEMPLATEFILENAME = "templateFileName";
	/** Qualifier of the <code>AutoCometJob.templatePath</code> attribute **/
	public static final String TEMPLATEPATH = "templatePath";
	/** Qualifier of the <code>AutoCometJob.serverWorkingPath</code> attribute **/
	public static final String SERVERWORKINGPATH = "serverWorkingPath";
	/** Qualifier of the <code>AutoCometJob.objectFileNameInternal</code> attribute **/
	public static final String OBJECTFILENAMEINTERNAL = "objectFileNameInternal";
	/** Qualifier of the <code>AutoCometJob.objectFileName</code> attribute **/
	public static final String OBJECTFILENAME = "objectFileName";
	/** Qualifier of the <code>AutoCometJob.objectPath</code> attribute **/
	public static final String OBJECTPATH = "objectPath";
	/** Qualifier of the <code>AutoCometJob.pagePreviewSize</code> attribute **/
	public static final String PAGEPREVIEWSIZE = "pagePreviewSize";
	// Starts from an empty map, unlike the placeholder and cell style classes, which copy a parent
	// map. It marks 18 of the 25 qualifiers INITIAL. The seven left out are exactly the values
	// with abstract getters and no setter: configuration, duration, server template path, template
	// path, server working path, object file name and object path. The map is wrapped read-only,
	// so the shared static instance cannot be altered.
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>();
		tmp.put(ID, AttributeMode.INITIAL);
		tmp.put(NAME, AttributeMode.INITIAL);
		tmp.put(COMMAND, AttributeMode.INITIAL);
		tmp.put(COMMANDID, AttributeMode.INITIAL);
		tmp.put(OBJECTID, AttributeMode.INITIAL);
		tmp.put(PDFPRESET, AttributeMode.INITIAL);
		tmp.put(CLIENTLANGUAGE, AttributeMode.INITIAL);
		tmp.put(PRIORITY, AttributeMode.INITIAL);
		tmp.put(DOAGAIN, AttributeMode.INITIAL);
		tmp.put(DELAY, AttributeMode.INITIAL);
		tmp.put(STARTTIME, AttributeMode.INITIAL);
		tmp.put(ENDTIME, AttributeMode.INITIAL);
		tmp.put(STATUSID, AttributeMode.INITIAL);
		tmp.put(CONTEXTITEM, AttributeMode.INITIAL);
		tmp.put(DESTROYJOB, AttributeMode.INITIAL);
		tmp.put(TEMPLATEFILENAME, AttributeMode.INITIAL);
		tmp.put(OBJECTFILENAMEINTERNAL, AttributeMode.INITIAL);
		tmp.put(PAGEPREVIEWSIZE, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	
	// Returns the shared read-only map rather than building one per call, so every instance of
	// this type reports the same modes.
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	
	// The cast assumes the stored value is a Language or null; any other stored type makes the
	// cast throw ClassCastException.
	public Language getClientLanguage(final SessionContext ctx)
	{
		return (Language)getProperty( ctx, CLIENTLANGUAGE);
	}
	
	public Language getClientLanguage()
	{
		return getClientLanguage( getSession().getSessionContext() );
	}
	
	
	// Passes the value to setProperty unchanged, including null.
	public void setClientLanguage(final SessionContext ctx, final Language value)
	{
		setProperty(ctx, CLIENTLANGUAGE,value);
	}
	
	public void setClientLanguage(final Language value)
	{
		setClientLanguage( getSession().getSessionContext(), value );
	}
	
	
	// Reads the raw command text; the numeric command id is a separate property, and nothing here
	// keeps the two in step.
	public String getCommand(final SessionContext ctx)
	{
		return (String)getProperty( ctx, COMMAND);
	}
	
	public String getCommand()
	{
		return getCommand( getSession().getSessionContext() );
	}
	
	
	public void setCommand(final SessionContext ctx, final String value)
	{
		setProperty(ctx, COMMAND,value);
	}
	
	public void setCommand(final String value)
	{
		setCommand( getSession().getSessionContext(), value );
	}
	
	
	public Integer getCommandId(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, COMMANDID);
	}
	
	public Integer getCommandId()
	{
		return getCommandId( getSession().getSessionContext() );
	}
	
	
	// Collapses a missing value to 0, so callers cannot tell an unset command id from a stored 0;
	// use getCommandId when that difference matters.
	public int getCommandIdAsPrimitive(final SessionContext ctx)
	{
		Integer value = getCommandId( ctx );
		return value != null ? value.intValue() : 0;
	}
	
	public int getCommandIdAsPrimitive()
	{
		return getCommandIdAsPrimitive( getSession().getSessionContext() );
	}
	
	
	public void setCommandId(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, COMMANDID,value);
	}
	
	public void setCommandId(final Integer value)
	{
		setCommandId( getSession().getSessionContext(), value );
	}
	
	
	// Boxes with Integer.valueOf and delegates to the Integer setter, so both setter forms end in
	// the same setProperty call; for example, setCommandId(ctx, 7) stores Integer 7.
	public void setCommandId(final SessionContext ctx, final int value)
	{
		setCommandId( ctx, Integer.valueOf(value) );
	}
	
	public void setCommandId(final int value)
	{
		setCommandId( getSession().getSessionContext(), value );
	}
	
	
	// Abstract: configuration is neither in the initial map nor read from a stored property here,
	// and it has no setter, so the subclass alone decides where it comes from.
	public abstract CometConfiguration getConfiguration(final SessionContext ctx);
	
	public CometConfiguration getConfiguration()
	{
		return getConfiguration( getSession().getSessionContext() );
	}
	
	
	// Typed only as Item, so callers must check or cast the result themselves to reach a specific
	// item kind.
	public Item getContextItem(final SessionContext ctx)
	{
		return (Item)getProperty( ctx, CONTEXTITEM);
	}
	
	public Item getContextItem()
	{
		return getContextItem( getSession().getSessionContext() );
	}
	
	
	public void setContextItem(final SessionContext ctx, final Item value)
	{
		setProperty(ctx, CONTEXTITEM,value);
	}
	
	public void setContextItem(final Item value)
	{
		setContextItem( getSession().getSessionContext(), value );
	}
	
	
	// Returns the boxed value as stored, which may be null when no delay was set.
	public Integer getDelay(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, DELAY);
	}
	
	public Integer getDelay()
	{
		return getDelay( getSession().getSessionContext() );
	}
	
	
	// Example: with no delay stored this returns 0; with Integer 30 stored it returns 30.
	public int getDelayAsPrimitive(final SessionContext ctx)
	{
		Integer value = getDelay( ctx );
		return value != null ? value.intValue() : 0;
	}
	
	public int getDelayAsPrimitive()
	{
		return getDelayAsPrimitive( getSession().getSessionContext() );
	}
	
	
	public void setDelay(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, DELAY,value);
	}
	
	public void setDelay(final Integer value)
	{
		setDelay( getSession().getSessionContext(), value );
	}
	
	
	public void setDelay(final SessionContext ctx, final int value)
	{
		setDelay( ctx, Integer.valueOf(value) );
	}
	
	public void setDelay(final int value)
	{
		setDelay( getSession().getSessionContext(), value );
	}
	
	
	// Returns the enumeration value as stored; this class places no restriction on which value is
	// set.
	public EnumerationValue getDestroyJob(final SessionContext ctx)
	{
		return (EnumerationValue)getProperty( ctx, DESTROYJOB);
	}
	
	public EnumerationValue getDestroyJob()
	{
		return getDestroyJob( getSession().getSessionContext() );
	}
	
	
	public void setDestroyJob(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, DESTROYJOB,value);
	}
	
	public void setDestroyJob(final EnumerationValue value)
	{
		setDestroyJob( getSession().getSessionContext(), value );
	}
	
	
	// Uses the is-prefix of a boolean accessor but returns the Boolean wrapper, which is null when
	// the flag was never set.
	public Boolean isDoAgain(final SessionContext ctx)
	{
		return (Boolean)getProperty( ctx, DOAGAIN);
	}
	
	public Boolean isDoAgain()
	{
		return isDoAgain( getSession().getSessionContext() );
	}
	
	
	// An unset flag reads as false here, the same as an explicit false.
	public boolean isDoAgainAsPrimitive(final SessionContext ctx)
	{
		Boolean value = isDoAgain( ctx );
		return value != null ? value.booleanValue() : false;
	}
	
	public boolean isDoAgainAsPrimitive()
	{
		return isDoAgainAsPrimitive( getSession().getSessionContext() );
	}
	
	
	public void setDoAgain(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, DOAGAIN,value);
	}
	
	public void setDoAgain(final Boolean value)
	{
		setDoAgain( getSession().getSessionContext(), value );
	}
	
	
	// Boxes via Boolean.valueOf and forwards to the Boolean setter, so this overload can never
	// store null.
	public void setDoAgain(final SessionContext ctx, final boolean value)
	{
		setDoAgain( ctx, Boolean.valueOf(value) );
	}
	
	public void setDoAgain(final boolean value)
	{
		setDoAgain( getSession().getSessionContext(), value );
	}
	
	
	// Abstract and typed as String rather than a number; the subclass builds the value, and
	// nothing here derives it from the start and end times.
	public abstract String getDuration(final SessionContext ctx);
	
	public String getDuration()
	{
		return getDuration( getSession().getSessionContext() );
	}
	
	
	// Start and end times are separate properties, and this getter returns the end time without
	// reference to the start time.
	public Date getEndTime(final SessionContext ctx)
	{
		return (Date)getProperty( ctx, ENDTIME);
	}
	
	public Date getEndTime()
	{
		return getEndTime( getSession().getSessionContext() );
	}
	
	
	public void setEndTime(final SessionContext ctx, final Date value)
	{
		setProperty(ctx, ENDTIME,value);
	}
	
	public void setEndTime(final Date value)
	{
		setEndTime( getSession().getSessionContext(), value );
	}
	
	
	// The id is an ordinary stored property written through setId, not a value this class
	// generates.
	public Integer getId(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, ID);
	}
	
	public Integer getId()
	{
		return getId( getSession().getSessionContext() );
	}
	
	
	// Null becomes 0, so a caller that treats 0 as a valid id cannot tell it apart from a missing
	// id.
	public int getIdAsPrimitive(final SessionContext ctx)
	{
		Integer value = getId( ctx );
		return value != null ? value.intValue() : 0;
	}
	
	public int getIdAsPrimitive()
	{
		return getIdAsPrimitive( getSession().getSessionContext() );
	}
	
	
	public void setId(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, ID,value);
	}
	
	public void setId(final Integer value)
	{
		setId( getSession().getSessionContext(), value );
	}
	
	
	public void setId(final SessionContext ctx, final int value)
	{
		setId( ctx, Integer.valueOf(value) );
	}
	
	public void setId(final int value)
	{
		setId( getSession().getSessionContext(), value );
	}
	
	
	public String getName(final SessionContext ctx)
	{
		return (String)getProperty( ctx, NAME);
	}
	
	public String getName()
	{
		return getName( getSession().getSessionContext() );
	}
	
	
	// No check is made here: null and empty names are handed to setProperty unchanged.
	public void setName(final SessionContext ctx, final String value)
	{
		setProperty(ctx, NAME,value);
	}
	
	public void setName(final String value)
	{
		setName( getSession().getSessionContext(), value );
	}
	
	
	// Abstract, while objectFileNameInternal is a plain stored property; the subclass decides how
	// this returned name relates to that stored one.
	public abstract String getObjectFileName(final SessionContext ctx);
	
	public String getObjectFileName()
	{
		return getObjectFileName( getSession().getSessionContext() );
	}
	
	
	// The stored counterpart, read straight from the property under its own qualifier and kept
	// apart from getObjectFileName.
	public String getObjectFileNameInternal(final SessionContext ctx)
	{
		return (String)getProperty( ctx, OBJECTFILENAMEINTERNAL);
	}
	
	public String getObjectFileNameInternal()
	{
		return getObjectFileNameInternal( getSession().getSessionContext() );
	}
	
	
	public void setObjectFileNameInternal(final SessionContext ctx, final String value)
	{
		setProperty(ctx, OBJECTFILENAMEINTERNAL,value);
	}
	
	public void setObjectFileNameInternal(final String value)
	{
		setObjectFileNameInternal( getSession().getSessionContext(), value );
	}
	
	
	// The object id is an Integer held apart from the object file name and path, which come from
	// the subclass.
	public Integer getObjectId(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, OBJECTID);
	}
	
	public Integer getObjectId()
	{
		return getObjectId( getSession().getSessionContext() );
	}
	
	
	// Example: an object id stored as Integer 42 returns 42, and an unset one returns 0.
	public int getObjectIdAsPrimitive(final SessionContext ctx)
	{
		Integer value = getObjectId( ctx );
		return value != null ? value.intValue() : 0;
	}
	
	public int getObjectIdAsPrimitive()
	{
		return getObjectIdAsPrimitive( getSession().getSessionContext() );
	}
	
	
	public void setObjectId(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, OBJECTID,value);
	}
	
	public void setObjectId(final Integer value)
	{
		setObjectId( getSession().getSessionContext(), value );
	}
	
	
	public void setObjectId(final SessionContext ctx, final int value)
	{
		setObjectId( ctx, Integer.valueOf(value) );
	}
	
	public void setObjectId(final int value)
	{
		setObjectId( getSession().getSessionContext(), value );
	}
	
	
	// Abstract, with no stored property or setter; the no-context overload below forwards to the
	// subclass version with the session context.
	public abstract String getObjectPath(final SessionContext ctx);
	
	public String getObjectPath()
	{
		return getObjectPath( getSession().getSessionContext() );
	}
	
	
	// Stored as a plain Integer; this class sets no range, so negative or zero sizes are kept as
	// given.
	public Integer getPagePreviewSize(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, PAGEPREVIEWSIZE);
	}
	
	public Integer getPagePreviewSize()
	{
		return getPagePreviewSize( getSession().getSessionContext() );
	}
	
	
	public int getPagePreviewSizeAsPrimitive(final SessionContext ctx)
	{
		Integer value = getPagePreviewSize( ctx );
		return value != null ? value.intValue() : 0;
	}
	
	public int getPagePreviewSizeAsPrimitive()
	{
		return getPagePreviewSizeAsPrimitive( getSession().getSessionContext() );
	}
	
	
	public void setPagePreviewSize(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, PAGEPREVIEWSIZE,value);
	}
	
	public void setPagePreviewSize(final Integer value)
	{
		setPagePreviewSize( getSession().getSessionContext(), value );
	}
	
	
	// Example: setPagePreviewSize(ctx, 0) stores Integer 0, a non-null value, which differs from
	// never calling a setter.
	public void setPagePreviewSize(final SessionContext ctx, final int value)
	{
		setPagePreviewSize( ctx, Integer.valueOf(value) );
	}
	
	public void setPagePreviewSize(final int value)
	{
		setPagePreviewSize( getSession().getSessionContext(), value );
	}
	
	
	// The preset is an enumeration value kept as a stored property, and get and set use the same
	// PDFPRESET key.
	public EnumerationValue getPdfPreset(final SessionContext ctx)
	{
		return (EnumerationValue)getProperty( ctx, PDFPRESET);
	}
	
	public EnumerationValue getPdfPreset()
	{
		return getPdfPreset( getSession().getSessionContext() );
	}
	
	
	public void setPdfPreset(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, PDFPRESET,value);
	}
	
	public void setPdfPreset(final EnumerationValue value)
	{
		setPdfPreset( getSession().getSessionContext(), value );
	}
	
	
	public Integer getPriority(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, PRIORITY);
	}
	
	public Integer getPriority()
	{
		return getPriority( getSession().getSessionContext() );
	}
	
	
	// A missing priority reads as 0, so any comparison on this value treats an unset priority like
	// an explicit 0.
	public int getPriorityAsPrimitive(final SessionContext ctx)
	{
		Integer value = getPriority( ctx );
		return value != null ? value.intValue() : 0;
	}
	
	public int getPriorityAsPrimitive()
	{
		return getPriorityAsPrimitive( getSession().getSessionContext() );
	}
	
	
	public void setPriority(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, PRIORITY,value);
	}
	
	public void setPriority(final Integer value)
	{
		setPriority( getSession().getSessionContext(), value );
	}
	
	
	public void setPriority(final SessionContext ctx, final int value)
	{
		setPriority( ctx, Integer.valueOf(value) );
	}
	
	public void setPriority(final int value)
	{
		setPriority( getSession().getSessionContext(), value );
	}
	
	
	// Abstract: the server template path, template path and server working path are computed by
	// the subclass and cannot be set through this class.
	public abstract String getServerTemplatePath(final SessionContext ctx);
	
	public String getServerTemplatePath()
	{
		return getServerTemplatePath( getSession().getSessionContext() );
	}
	
	
	// Like the template paths, computed by the subclass rather than read from a stored property.
	public abstract String getServerWorkingPath(final SessionContext ctx);
	
	public String getServerWorkingPath()
	{
		return getServerWorkingPath( getSession().getSessionContext() );
	}
	
	
	// Returns the Date held in the property, or null when the start time was never set.
	public Date getStartTime(final SessionContext ctx)
	{
		return (Date)getProperty( ctx, STARTTIME);
	}
	
	public Date getStartTime()
	{
		return getStartTime( getSession().getSessionContext() );
	}
	
	
	public void setStartTime(final SessionContext ctx, final Date value)
	{
		setProperty(ctx, STARTTIME,value);
	}
	
	public void setStartTime(final Date value)
	{
		setStartTime( getSession().getSessionContext(), value );
	}
	
	
	// Status is kept as a numeric id rather than an enumeration value, unlike destroyJob and
	// pdfPreset.
	public Integer getStatusId(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, STATUSID);
	}
	
	public Integer getStatusId()
	{
		return getStatusId( getSession().getSessionContext() );
	}
	
	
	// Example: a status id stored as Integer 3 returns 3, and null returns 0.
	public int getStatusIdAsPrimitive(final SessionContext ctx)
	{
		Integer value = getStatusId( ctx );
		return value != null ? value.intValue() : 0;
	}
	
	public int getStatusIdAsPrimitive()
	{
		return getStatusIdAsPrimitive( getSession().getSessionContext() );
	}
	
	
	// Writes the status id with no check against any set of allowed values.
	public void setStatusId(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, STATUSID,value);
	}
	
	public void setStatusId(final Integer value)
	{
		setStatusId( getSession().getSessionContext(), value );
	}
	
	
	public void setStatusId(final SessionContext ctx, final int value)
	{
		setStatusId( ctx, Integer.valueOf(value) );
	}
	
	public void setStatusId(final int value)
	{
		setStatusId( getSession().getSessionContext(), value );
	}
	
	
	// The template file name is stored, while the template path below is computed, so setting one
	// here does not update the other through this class.
	public String getTemplateFileName(final SessionContext ctx)
	{
		return (String)getProperty( ctx, TEMPLATEFILENAME);
	}
	
	public String getTemplateFileName()
	{
		return getTemplateFileName( getSession().getSessionContext() );
	}
	
	
	public void setTemplateFileName(final SessionContext ctx, final String value)
	{
		setProperty(ctx, TEMPLATEFILENAME,value);
	}
	
	public void setTemplateFileName(final String value)
	{
		setTemplateFileName( getSession().getSessionContext(), value );
	}
	
	
	// Abstract; the no-context overload just forwards with the current session context.
	public abstract String getTemplatePath(final SessionContext ctx);
	
	public String getTemplatePath()
	{
		return getTemplatePath( getSession().getSessionContext() );
	}
	
}
