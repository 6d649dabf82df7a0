/*
 * Keeps a task's values for the task engine in its persistence context, under the qualifier
 * constants. runnerBean names the TaskRunner bean that does the work, executionDate says when the
 * task is due, and the conditions must be fulfilled before it runs. Each getter reads and each
 * setter writes the attribute of its constant, so a changed value is stored only when the model is
 * saved.
 */
package de.hybris.platform.task;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Date;
import java.util.Set;


/**
 * The model of the type Task.
 */
public class TaskModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Task";
	public static final String RUNNERBEAN = "runnerBean";
	/**
	 * scheduleTask treats a task without an execution date as due at once.
	 */
	public static final String EXECUTIONDATE = "executionDate";
	public static final String FAILED = "failed";
	public static final String CONTEXT = "context";
	public static final String CONTEXTITEM = "contextItem";
	public static final String NODEID = "nodeId";
	public static final String RETRY = "retry";
	public static final String RUNNINGONCLUSTERNODE = "runningOnClusterNode";
	public static final String CONDITIONS = "conditions";

	public TaskModel()
	{
		super();
	}

	public TaskModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getRunnerBean()
	{
		return getPersistenceContext().getPropertyValue(RUNNERBEAN);
	}

	public void setRunnerBean(final String value)
	{
		getPersistenceContext().setPropertyValue(RUNNERBEAN, value);
	}

	public Date getExecutionDate()
	{
		return getPersistenceContext().getPropertyValue(EXECUTIONDATE);
	}

	public void setExecutionDate(final Date value)
	{
		getPersistenceContext().setPropertyValue(EXECUTIONDATE, value);
	}

	public Boolean getFailed()
	{
		// An unset flag reads as null, not false, so callers must check before they unbox it.
		return getPersistenceContext().getPropertyValue(FAILED);
	}

	public void setFailed(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(FAILED, value);
	}

	public Object getContext()
	{
		// The context is an untyped object, so a runner must cast it to the type it expects.
		return getPersistenceContext().getPropertyValue(CONTEXT);
	}

	public void setContext(final Object value)
	{
		getPersistenceContext().setPropertyValue(CONTEXT, value);
	}

	public ItemModel getContextItem()
	{
		return getPersistenceContext().getPropertyValue(CONTEXTITEM);
	}

	public void setContextItem(final ItemModel value)
	{
		getPersistenceContext().setPropertyValue(CONTEXTITEM, value);
	}

	public Integer getNodeId()
	{
		return getPersistenceContext().getPropertyValue(NODEID);
	}

	public void setNodeId(final Integer value)
	{
		getPersistenceContext().setPropertyValue(NODEID, value);
	}

	public Integer getRetry()
	{
		// Integer, so null while the attribute is unset.
		return getPersistenceContext().getPropertyValue(RETRY);
	}

	public void setRetry(final Integer value)
	{
		getPersistenceContext().setPropertyValue(RETRY, value);
	}

	/**
	 * This attribute has no setter here, unlike the others.
	 */
	public Integer getRunningOnClusterNode()
	{
		return getPersistenceContext().getPropertyValue(RUNNINGONCLUSTERNODE);
	}

	public Set<TaskConditionModel> getConditions()
	{
		// scheduleTask saves these conditions together with the task; the task waits until they
		// are fulfilled.
		return getPersistenceContext().getPropertyValue(CONDITIONS);
	}

	public void setConditions(final Set<TaskConditionModel> value)
	{
		getPersistenceContext().setPropertyValue(CONDITIONS, value);
	}
}
