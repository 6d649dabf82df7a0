/*
 * A business process item: a code, the name and version of the process definition it follows, its
 * ProcessState, an end message, the tasks currently open and its task logs. Each accessor forwards
 * to the persistence context under its qualifier constant. currentTasks and taskLogs have getters
 * only in this class, and endMessage has a setter only.
 */
package de.hybris.platform.processengine.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.processengine.enums.ProcessState;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type BusinessProcess.
 */
public class BusinessProcessModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BusinessProcess";
	public static final String CODE = "code";
	public static final String PROCESSDEFINITIONNAME = "processDefinitionName";
	public static final String PROCESSDEFINITIONVERSION = "processDefinitionVersion";
	public static final String STATE = "state";
	public static final String ENDMESSAGE = "endMessage";
	public static final String CURRENTTASKS = "currentTasks";
	public static final String TASKLOGS = "taskLogs";

	public BusinessProcessModel()
	{
		super();
	}

	public BusinessProcessModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	public String getProcessDefinitionName()
	{
		return getPersistenceContext().getPropertyValue(PROCESSDEFINITIONNAME);
	}

	public void setProcessDefinitionName(final String value)
	{
		getPersistenceContext().setPropertyValue(PROCESSDEFINITIONNAME, value);
	}

	public String getProcessDefinitionVersion()
	{
		return getPersistenceContext().getPropertyValue(PROCESSDEFINITIONVERSION);
	}

	public void setProcessDefinitionVersion(final String value)
	{
		getPersistenceContext().setPropertyValue(PROCESSDEFINITIONVERSION, value);
	}

	/**
	 * ProcessState inherits equals from Object, so comparing a value read here with
	 * ProcessState.FAILED holds only if both are the same cached instance. Comparing getCode
	 * strings avoids that dependence.
	 */
	public ProcessState getState()
	{
		return getPersistenceContext().getPropertyValue(STATE);
	}

	public void setState(final ProcessState value)
	{
		getPersistenceContext().setPropertyValue(STATE, value);
	}

	public void setEndMessage(final String value)
	{
		getPersistenceContext().setPropertyValue(ENDMESSAGE, value);
	}

	public Collection<ProcessTaskModel> getCurrentTasks()
	{
		return getPersistenceContext().getPropertyValue(CURRENTTASKS);
	}

	public Collection<ProcessTaskLogModel> getTaskLogs()
	{
		return getPersistenceContext().getPropertyValue(TASKLOGS);
	}
}
