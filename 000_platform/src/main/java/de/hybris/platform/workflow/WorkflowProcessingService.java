package de.hybris.platform.workflow;

import de.hybris.platform.workflow.model.WorkflowActionModel;
import de.hybris.platform.workflow.model.WorkflowDecisionModel;
import de.hybris.platform.workflow.model.WorkflowModel;


/**
 * Runs workflows: starts them and takes the decisions of their actions.
 */
public interface WorkflowProcessingService
{
	/**
	 * Activates the start actions of the workflow.
	 */
	void startWorkflow(WorkflowModel workflow);

	/**
	 * Completes the action with the decision (one of its decisions), and activates the actions that the decision leads
	 * to; an end action reached ends the workflow.
	 *
	 * @throws IllegalArgumentException
	 *            if the action is not active or the decision isn't one of its decisions
	 */
	void decideAction(WorkflowActionModel action, WorkflowDecisionModel decision);
}
