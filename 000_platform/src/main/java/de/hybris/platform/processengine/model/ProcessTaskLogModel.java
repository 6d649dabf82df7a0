/*
 * Model of a logged process task: the return code, start and end dates, action id, log messages
 * and business process of one task run. Each accessor reads or writes its value through the
 * persistence context, keyed by the attribute constant of the same meaning, so the models keep no
 * fields of their own and the constants must match the attribute names of the type.
 */
package de.hybris.platform.processengine.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Date;


/**
 * The model of the type ProcessTaskLog.
 */
public class ProcessTaskLogModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * The type code; the other constants are the attribute keys that the accessors pass to the
	 * persistence context.
	 */
	public static final String _TYPECODE = "ProcessTaskLog";
	public static final String RETURNCODE = "returnCode";
	public static final String STARTDATE = "startDate";
	public static final String ENDDATE = "endDate";
	public static final String ACTIONID = "actionId";
	public static final String LOGMESSAGES = "logMessages";
	public static final String PROCESS = "process";

	public ProcessTaskLogModel()
	{
		super();
	}

	/**
	 * Binds the model to the given item context; the constructor without arguments relies on the
	 * superclass's default.
	 */
	public ProcessTaskLogModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getReturnCode()
	{
		return getPersistenceContext().getPropertyValue(RETURNCODE);
	}

	public void setReturnCode(final String value)
	{
		getPersistenceContext().setPropertyValue(RETURNCODE, value);
	}

	public void setStartDate(final Date value)
	{
		getPersistenceContext().setPropertyValue(STARTDATE, value);
	}

	public void setEndDate(final Date value)
	{
		getPersistenceContext().setPropertyValue(ENDDATE, value);
	}

	public String getActionId()
	{
		return getPersistenceContext().getPropertyValue(ACTIONID);
	}

	public void setActionId(final String value)
	{
		getPersistenceContext().setPropertyValue(ACTIONID, value);
	}

	public String getLogMessages()
	{
		return getPersistenceContext().getPropertyValue(LOGMESSAGES);
	}

	public void setLogMessages(final String value)
	{
		getPersistenceContext().setPropertyValue(LOGMESSAGES, value);
	}

	public BusinessProcessModel getProcess()
	{
		return getPersistenceContext().getPropertyValue(PROCESS);
	}

	public void setProcess(final BusinessProcessModel value)
	{
		getPersistenceContext().setPropertyValue(PROCESS, value);
	}
}
