package de.hybris.platform.printcockpit.components.workflow;

import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.workflow.WorkflowProcessingService;
import de.hybris.platform.workflow.model.WorkflowActionModel;
import de.hybris.platform.workflow.model.WorkflowDecisionModel;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Required;


/**
 * Takes a decision that the user chose for a print job's current action (in a reply popup or the job's status
 * drop-down): the action is completed with it and the screens are told that the action changed.
 */
public class PrintWorkflowDecisionHelper
{
	private WorkflowProcessingService workflowProcessingService;

	/**
	 * @throws IllegalArgumentException
	 *            if the decision is none of the action's
	 */
	public void doDecideAction(final WorkflowActionModel action, final WorkflowDecisionModel decision)
	{
		if (action == null || decision == null || !action.getDecisions().contains(decision))
		{
			throw new IllegalArgumentException("The decision must be one of the action's decisions");
		}
		workflowProcessingService.decideAction(action, decision);
		UISessionUtils.getCurrentSession().sendGlobalEvent(
				new ItemChangedEvent(this, UISessionUtils.getCurrentSession().getTypeService().wrapItem(action), Collections
						.emptySet()));
	}

	@Required
	public void setWorkflowProcessingService(final WorkflowProcessingService workflowProcessingService)
	{
		this.workflowProcessingService = workflowProcessingService;
	}
}
