package de.hybris.platform.workflow.strategies;

import de.hybris.platform.workflow.model.WorkflowActionModel;
import de.hybris.platform.workflow.model.WorkflowDecisionModel;


/**
 * What happens when a decision of a workflow action is made and when the actions it leads to are activated.
 */
public interface DecideActionStrategy
{
	/**
	 * Called after the decision of the action was made; activates what the decision leads to.
	 */
	void doAfterDecisionMade(WorkflowActionModel action, WorkflowDecisionModel selectedDecision);

	/**
	 * Called after the action was activated by all the decisions leading to it.
	 */
	void doAfterActivationOfAndLink(WorkflowActionModel action);

	/**
	 * Called after the action was activated by one of the decisions leading to it.
	 */
	void doAfterActivationOfOrLink(WorkflowActionModel action);
}
