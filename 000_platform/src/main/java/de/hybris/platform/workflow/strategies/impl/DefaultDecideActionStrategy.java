package de.hybris.platform.workflow.strategies.impl;

import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.workflow.enums.WorkflowActionStatus;
import de.hybris.platform.workflow.enums.WorkflowActionType;
import de.hybris.platform.workflow.model.WorkflowActionModel;
import de.hybris.platform.workflow.model.WorkflowDecisionModel;
import de.hybris.platform.workflow.strategies.DecideActionStrategy;

import org.springframework.beans.factory.annotation.Required;


/**
 * Activates the actions that a decision leads to (pending ones); an end action among them completes at once and ends
 * the other open actions of its workflow.
 */
public class DefaultDecideActionStrategy implements DecideActionStrategy
{
	private ModelService modelService;

	@Override
	public void doAfterDecisionMade(final WorkflowActionModel action, final WorkflowDecisionModel selectedDecision)
	{
		for (final WorkflowActionModel next : selectedDecision.getToActions())
		{
			if (WorkflowActionType.END.equals(next.getActionType()))
			{
				end(next);
			}
			else if (WorkflowActionStatus.PENDING.equals(next.getStatus()))
			{
				next.setStatus(WorkflowActionStatus.IN_PROGRESS);
				modelService.save(next);
				doAfterActivationOfOrLink(next);
			}
		}
	}

	private void end(final WorkflowActionModel endAction)
	{
		for (final WorkflowActionModel other : endAction.getWorkflow().getActions())
		{
			if (!other.equals(endAction)
					&& (WorkflowActionStatus.PENDING.equals(other.getStatus()) || WorkflowActionStatus.IN_PROGRESS.equals(other
							.getStatus())))
			{
				other.setStatus(WorkflowActionStatus.ENDED_THROUGH_END_OF_WORKFLOW);
				modelService.save(other);
			}
		}
		endAction.setStatus(WorkflowActionStatus.COMPLETED);
		modelService.save(endAction);
	}

	/**
	 * Nothing more happens when all decisions leading to an action activated it.
	 */
	@Override
	public void doAfterActivationOfAndLink(final WorkflowActionModel action)
	{
		// an action activated is all there is to it
	}

	/**
	 * Nothing more happens when one decision leading to an action activated it.
	 */
	@Override
	public void doAfterActivationOfOrLink(final WorkflowActionModel action)
	{
		// an action activated is all there is to it
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
