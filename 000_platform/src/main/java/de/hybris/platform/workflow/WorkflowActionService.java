package de.hybris.platform.workflow;

import de.hybris.platform.workflow.model.WorkflowActionModel;
import de.hybris.platform.workflow.model.WorkflowModel;

import java.util.List;


/**
 * Answers questions about the actions of workflows.
 */
public interface WorkflowActionService
{
	/**
	 * @return the start actions of the workflow, in the order of its actions
	 */
	List<WorkflowActionModel> getStartWorkflowActions(WorkflowModel workflow);

	/**
	 * @return whether the action is in progress (waits for its assignee's decision)
	 */
	boolean isActive(WorkflowActionModel action);
}
