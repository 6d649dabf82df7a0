package de.hybris.platform.processengine.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.task.TaskModel;


/**
 * A process task: a task of the task engine that runs a node of a business process. Written by hand, as its super
 * class, the task model, lies outside the model packages.
 */
public class ProcessTaskModel extends TaskModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ProcessTask";
	public static final String ACTION = "action";
	public static final String PROCESS = "process";

	public ProcessTaskModel()
	{
		super();
	}

	public ProcessTaskModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * @return the id of the node of the process definition that the task runs
	 */
	public String getAction()
	{
		return getPersistenceContext().getPropertyValue(ACTION);
	}

	public void setAction(final String value)
	{
		getPersistenceContext().setPropertyValue(ACTION, value);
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
