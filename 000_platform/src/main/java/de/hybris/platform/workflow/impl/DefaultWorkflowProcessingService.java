/*
 * Moves workflow actions between states. startWorkflow puts each start action found by the action
 * service into progress. decideAction checks that an action is active and owns the decision,
 * records it as completed with that decision, and then hands on to the decide action strategy. All
 * three collaborators are injected by setter and are needed before either method is called.
 */
package de.hybris.platform.workflow.impl;

import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.workflow.WorkflowActionService;
import de.hybris.platform.workflow.WorkflowProcessingService;
import de.hybris.platform.workflow.enums.WorkflowActionStatus;
import de.hybris.platform.workflow.model.WorkflowActionModel;
import de.hybris.platform.workflow.model.WorkflowDecisionModel;
import de.hybris.platform.workflow.model.WorkflowModel;
import de.hybris.platform.workflow.strategies.DecideActionStrategy;

import org.springframework.beans.factory.annotation.Required;


/**
 * Starts workflows and decides their actions; what a decision leads to is the decide action strategy's.
 */
public class DefaultWorkflowProcessingService implements WorkflowProcessingService
{
	private ModelService modelService;
	private WorkflowActionService workflowActionService;
	private DecideActionStrategy decideActionStrategy;

	@Override
	public void startWorkflow(final WorkflowModel workflow)
	{
		for (final WorkflowActionModel action : workflowActionService.getStartWorkflowActions(workflow))
		{
			action.setStatus(WorkflowActionStatus.IN_PROGRESS);
			modelService.save(action);
		}
	}

	@Override
	public void decideAction(final WorkflowActionModel action, final WorkflowDecisionModel decision)
	{
		// This check comes first, so an action that is already completed fails here even when
		// given one of its own decisions, and a second decision on the same action throws.
		if (!workflowActionService.isActive(action))
		{
			throw new IllegalArgumentException("action " + action.getCode() + " is not active");
		}
		if (!action.getDecisions().contains(decision))
		{
			throw new IllegalArgumentException("decision " + decision.getCode() + " is not one of action " + action.getCode());
		}
		// The action is saved as completed with its selected decision before the strategy runs, so
		// the strategy receives it in that state.
		action.setSelectedDecision(decision);
		action.setStatus(WorkflowActionStatus.COMPLETED);
		modelService.save(action);
		decideActionStrategy.doAfterDecisionMade(action, decision);
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setWorkflowActionService(final WorkflowActionService workflowActionService)
	{
		this.workflowActionService = workflowActionService;
	}

	@Required
	public void setDecideActionStrategy(final DecideActionStrategy decideActionStrategy)
	{
		this.decideActionStrategy = decideActionStrategy;
	}
}
