/*
 * Answers each question from one field of an action, its type or its status; nothing is saved or
 * fetched beyond the workflow's own action list.
 */
package de.hybris.platform.workflow.impl;

import de.hybris.platform.workflow.WorkflowActionService;
import de.hybris.platform.workflow.enums.WorkflowActionStatus;
import de.hybris.platform.workflow.enums.WorkflowActionType;
import de.hybris.platform.workflow.model.WorkflowActionModel;
import de.hybris.platform.workflow.model.WorkflowModel;

import java.util.ArrayList;
import java.util.List;


/**
 * Answers questions about workflow actions from their types and states.
 */
public class DefaultWorkflowActionService implements WorkflowActionService
{
	@Override
	public List<WorkflowActionModel> getStartWorkflowActions(final WorkflowModel workflow)
	{
		final List<WorkflowActionModel> start = new ArrayList<>();
		// Keeps the workflow's action order in a new list, which is empty when no action is of
		// type START.
		for (final WorkflowActionModel action : workflow.getActions())
		{
			if (WorkflowActionType.START.equals(action.getActionType()))
			{
				start.add(action);
			}
		}
		return start;
	}

	@Override
	public boolean isActive(final WorkflowActionModel action)
	{
		// Only IN_PROGRESS counts; PENDING, COMPLETED and every other status give false.
		return WorkflowActionStatus.IN_PROGRESS.equals(action.getStatus());
	}
}
