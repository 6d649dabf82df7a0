package de.hybris.platform.processengine.definition;

import de.hybris.platform.processengine.model.BusinessProcessModel;
import de.hybris.platform.processengine.spring.Action;
import de.hybris.platform.task.RetryLaterException;

import java.util.Map;


/**
 * A node that runs an action, as a task of the process, and goes on along the transition that the action's result
 * names.
 */
public class ActionNode extends AbstractNode
{
	private final Integer clusterNodeId;
	private final Action<BusinessProcessModel> action;
	private final Map<String, String> transitions;

	/**
	 * @param clusterNodeId
	 *           the cluster node that runs the action's task, null for any
	 * @param transitions
	 *           the ids of the next nodes by the action's results
	 */
	ActionNode(final String nodeId, final Integer clusterNodeId, final Action<BusinessProcessModel> action,
			final Map<String, String> transitions)
	{
		super(nodeId);
		this.clusterNodeId = clusterNodeId;
		this.action = action;
		this.transitions = transitions;
	}

	/**
	 * Schedules the task that runs the action.
	 */
	@Override
	public void trigger(final BusinessProcessModel process)
	{
		getProcessDefinition().scheduleTask(process, getId(), clusterNodeId, null);
	}

	/**
	 * Runs the action and triggers the node that its result leads to.
	 *
	 * @return the action's result
	 */
	@Override
	public String execute(final BusinessProcessModel process) throws RetryLaterException, NodeExecutionException
	{
		final String result;
		try
		{
			result = action.execute(process);
		}
		catch (final RetryLaterException e)
		{
			throw e;
		}
		catch (final Exception e)
		{
			throw new NodeExecutionException("action " + getId() + " of process " + process.getCode() + " failed: " + e, e);
		}
		final String next = transitions.get(result);
		if (next == null)
		{
			throw new NodeExecutionException("action " + getId() + " of process " + process.getCode() + " returned " + result
					+ ", which has no transition");
		}
		getProcessDefinition().getNodeById(next).trigger(process);
		return result;
	}
}
