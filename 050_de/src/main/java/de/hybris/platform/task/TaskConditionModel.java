/*
 * Keeps a task condition's values in its persistence context, with each getter and setter reading
 * or writing the attribute under its qualifier constant. A condition waits for the event of its
 * unique ID and links back to the task it holds back.
 */
package de.hybris.platform.task;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Date;


/**
 * The model of the type TaskCondition.
 */
public class TaskConditionModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TaskCondition";
	/**
	 * triggerEvent matches events against this value.
	 */
	public static final String UNIQUEID = "uniqueID";
	public static final String PROCESSEDDATE = "processedDate";
	public static final String FULFILLED = "fulfilled";
	public static final String TASK = "task";

	public TaskConditionModel()
	{
		super();
	}

	public TaskConditionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getUniqueID()
	{
		return getPersistenceContext().getPropertyValue(UNIQUEID);
	}

	public void setUniqueID(final String value)
	{
		getPersistenceContext().setPropertyValue(UNIQUEID, value);
	}

	public Date getProcessedDate()
	{
		return getPersistenceContext().getPropertyValue(PROCESSEDDATE);
	}

	public void setProcessedDate(final Date value)
	{
		getPersistenceContext().setPropertyValue(PROCESSEDDATE, value);
	}

	/**
	 * An unset flag reads as null, so callers must check before they unbox it.
	 */
	public Boolean getFulfilled()
	{
		return getPersistenceContext().getPropertyValue(FULFILLED);
	}

	public void setFulfilled(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(FULFILLED, value);
	}

	public TaskModel getTask()
	{
		return getPersistenceContext().getPropertyValue(TASK);
	}

	/**
	 * Only links the condition to the task in the model; nothing is stored until the model is
	 * saved.
	 */
	public void setTask(final TaskModel value)
	{
		getPersistenceContext().setPropertyValue(TASK, value);
	}
}
