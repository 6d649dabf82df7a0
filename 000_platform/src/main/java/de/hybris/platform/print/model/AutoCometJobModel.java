/*
 * Models an automatic job item with identifiers, a command, timing and status values, file and
 * path names, and links to a language, a context item and a CometConfigurationModel. Every
 * accessor reads or writes one persistence-context property under the qualifier constant of the
 * same name, and the class keeps no fields of its own. Setters only store values: this class does
 * not run the job, check its inputs or derive one property from another, so callers must keep
 * related values such as start and end time consistent.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Date;


/**
 * The model of the type AutoCometJob.
 */
public class AutoCometJobModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Type code of the item; the constants after it are the property keys, each passed unchanged
	 * to getPersistenceContext.
	 */
	public static final String _TYPECODE = "AutoCometJob";
	public static final String ID = "id";
	public static final String NAME = "name";
	/**
	 * COMMAND and COMMANDID are two distinct properties, a String and an Integer, and this class
	 * does not keep them in step.
	 */
	public static final String COMMAND = "command";
	public static final String COMMANDID = "commandId";
	public static final String OBJECTID = "objectId";
	public static final String PDFPRESET = "pdfPreset";
	public static final String CLIENTLANGUAGE = "clientLanguage";
	public static final String PRIORITY = "priority";
	public static final String DOAGAIN = "doAgain";
	public static final String DELAY = "delay";
	public static final String STARTTIME = "startTime";
	public static final String ENDTIME = "endTime";
	public static final String STATUSID = "statusId";
	public static final String CONTEXTITEM = "contextItem";
	public static final String DESTROYJOB = "destroyJob";
	public static final String TEMPLATEFILENAME = "templateFileName";
	public static final String OBJECTFILENAMEINTERNAL = "objectFileNameInternal";
	public static final String PAGEPREVIEWSIZE = "pagePreviewSize";
	public static final String CONFIGURATION = "configuration";
	public static final String DURATION = "duration";
	public static final String SERVERTEMPLATEPATH = "serverTemplatePath";
	public static final String TEMPLATEPATH = "templatePath";
	public static final String SERVERWORKINGPATH = "serverWorkingPath";
	public static final String OBJECTFILENAME = "objectFileName";
	public static final String OBJECTPATH = "objectPath";

	public AutoCometJobModel()
	{
		super();
	}

	public AutoCometJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * id, commandId, objectId and statusId are all Integer properties; this class gives none of
	 * them meaning beyond storing it.
	 */
	public Integer getId()
	{
		return getPersistenceContext().getPropertyValue(ID);
	}

	public void setId(final Integer value)
	{
		getPersistenceContext().setPropertyValue(ID, value);
	}

	public String getName()
	{
		return getPersistenceContext().getPropertyValue(NAME);
	}

	public void setName(final String value)
	{
		getPersistenceContext().setPropertyValue(NAME, value);
	}

	public String getCommand()
	{
		return getPersistenceContext().getPropertyValue(COMMAND);
	}

	public void setCommand(final String value)
	{
		getPersistenceContext().setPropertyValue(COMMAND, value);
	}

	public Integer getCommandId()
	{
		return getPersistenceContext().getPropertyValue(COMMANDID);
	}

	public void setCommandId(final Integer value)
	{
		getPersistenceContext().setPropertyValue(COMMANDID, value);
	}

	public Integer getObjectId()
	{
		return getPersistenceContext().getPropertyValue(OBJECTID);
	}

	public void setObjectId(final Integer value)
	{
		getPersistenceContext().setPropertyValue(OBJECTID, value);
	}

	/**
	 * Typed as the general HybrisEnumValue, so any enumeration value, such as PageMode.SINGLE, can
	 * be stored; no check ties it to one enumeration type.
	 */
	public HybrisEnumValue getPdfPreset()
	{
		return getPersistenceContext().getPropertyValue(PDFPRESET);
	}

	public void setPdfPreset(final HybrisEnumValue value)
	{
		getPersistenceContext().setPropertyValue(PDFPRESET, value);
	}

	/**
	 * Links a LanguageModel item, which is not a java.util.Locale and is separate from the Locale
	 * arguments of ChapterModel's localized getters.
	 */
	public LanguageModel getClientLanguage()
	{
		return getPersistenceContext().getPropertyValue(CLIENTLANGUAGE);
	}

	public void setClientLanguage(final LanguageModel value)
	{
		getPersistenceContext().setPropertyValue(CLIENTLANGUAGE, value);
	}

	/**
	 * Priority is a plain Integer with no range enforced in this class.
	 */
	public Integer getPriority()
	{
		return getPersistenceContext().getPropertyValue(PRIORITY);
	}

	public void setPriority(final Integer value)
	{
		getPersistenceContext().setPropertyValue(PRIORITY, value);
	}

	/**
	 * Boolean rather than boolean, so the getter can yield null, and unboxing it in a condition
	 * would then throw NullPointerException.
	 */
	public Boolean getDoAgain()
	{
		return getPersistenceContext().getPropertyValue(DOAGAIN);
	}

	public void setDoAgain(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(DOAGAIN, value);
	}

	/**
	 * Delay and the start and end times are stored independently; this code does not fix the unit
	 * of delay.
	 */
	public Integer getDelay()
	{
		return getPersistenceContext().getPropertyValue(DELAY);
	}

	public void setDelay(final Integer value)
	{
		getPersistenceContext().setPropertyValue(DELAY, value);
	}

	public Date getStartTime()
	{
		return getPersistenceContext().getPropertyValue(STARTTIME);
	}

	public void setStartTime(final Date value)
	{
		getPersistenceContext().setPropertyValue(STARTTIME, value);
	}

	public Date getEndTime()
	{
		return getPersistenceContext().getPropertyValue(ENDTIME);
	}

	public void setEndTime(final Date value)
	{
		getPersistenceContext().setPropertyValue(ENDTIME, value);
	}

	/**
	 * statusId is a raw number; this class has no mapping to named states.
	 */
	public Integer getStatusId()
	{
		return getPersistenceContext().getPropertyValue(STATUSID);
	}

	public void setStatusId(final Integer value)
	{
		getPersistenceContext().setPropertyValue(STATUSID, value);
	}

	/**
	 * Holds a reference to any item type, since the parameter is the ItemModel base class.
	 */
	public ItemModel getContextItem()
	{
		return getPersistenceContext().getPropertyValue(CONTEXTITEM);
	}

	public void setContextItem(final ItemModel value)
	{
		getPersistenceContext().setPropertyValue(CONTEXTITEM, value);
	}

	/**
	 * Also a general HybrisEnumValue, like pdfPreset.
	 */
	public HybrisEnumValue getDestroyJob()
	{
		return getPersistenceContext().getPropertyValue(DESTROYJOB);
	}

	public void setDestroyJob(final HybrisEnumValue value)
	{
		getPersistenceContext().setPropertyValue(DESTROYJOB, value);
	}

	public String getTemplateFileName()
	{
		return getPersistenceContext().getPropertyValue(TEMPLATEFILENAME);
	}

	public void setTemplateFileName(final String value)
	{
		getPersistenceContext().setPropertyValue(TEMPLATEFILENAME, value);
	}

	/**
	 * objectFileNameInternal and objectFileName are separate properties; neither setter updates
	 * the other.
	 */
	public String getObjectFileNameInternal()
	{
		return getPersistenceContext().getPropertyValue(OBJECTFILENAMEINTERNAL);
	}

	public void setObjectFileNameInternal(final String value)
	{
		getPersistenceContext().setPropertyValue(OBJECTFILENAMEINTERNAL, value);
	}

	/**
	 * pagePreviewSize is an Integer with no unit or bounds set here.
	 */
	public Integer getPagePreviewSize()
	{
		return getPersistenceContext().getPropertyValue(PAGEPREVIEWSIZE);
	}

	public void setPagePreviewSize(final Integer value)
	{
		getPersistenceContext().setPropertyValue(PAGEPREVIEWSIZE, value);
	}

	/**
	 * Links the job to a CometConfigurationModel under the key "configuration", whereas
	 * ActionModel uses "cometConfig" for the same target type.
	 */
	public CometConfigurationModel getConfiguration()
	{
		return getPersistenceContext().getPropertyValue(CONFIGURATION);
	}

	public void setConfiguration(final CometConfigurationModel value)
	{
		getPersistenceContext().setPropertyValue(CONFIGURATION, value);
	}

	/**
	 * Duration is kept as a String and is not computed from startTime and endTime here.
	 */
	public String getDuration()
	{
		return getPersistenceContext().getPropertyValue(DURATION);
	}

	public void setDuration(final String value)
	{
		getPersistenceContext().setPropertyValue(DURATION, value);
	}

	/**
	 * serverTemplatePath and templatePath, like serverWorkingPath and objectPath, are independent
	 * strings; joining a path with a file name is left to callers.
	 */
	public String getServerTemplatePath()
	{
		return getPersistenceContext().getPropertyValue(SERVERTEMPLATEPATH);
	}

	public void setServerTemplatePath(final String value)
	{
		getPersistenceContext().setPropertyValue(SERVERTEMPLATEPATH, value);
	}

	public String getTemplatePath()
	{
		return getPersistenceContext().getPropertyValue(TEMPLATEPATH);
	}

	public void setTemplatePath(final String value)
	{
		getPersistenceContext().setPropertyValue(TEMPLATEPATH, value);
	}

	public String getServerWorkingPath()
	{
		return getPersistenceContext().getPropertyValue(SERVERWORKINGPATH);
	}

	public void setServerWorkingPath(final String value)
	{
		getPersistenceContext().setPropertyValue(SERVERWORKINGPATH, value);
	}

	public String getObjectFileName()
	{
		return getPersistenceContext().getPropertyValue(OBJECTFILENAME);
	}

	public void setObjectFileName(final String value)
	{
		getPersistenceContext().setPropertyValue(OBJECTFILENAME, value);
	}

	public String getObjectPath()
	{
		return getPersistenceContext().getPropertyValue(OBJECTPATH);
	}

	public void setObjectPath(final String value)
	{
		getPersistenceContext().setPropertyValue(OBJECTPATH, value);
	}
}
