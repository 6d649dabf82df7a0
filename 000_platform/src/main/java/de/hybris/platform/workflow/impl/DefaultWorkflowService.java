/*
 * Builds a workflow out of a template and reports its state by scanning the actions' statuses and
 * types. createWorkflow copies the template in stages: first the workflow, then one pending action
 * per action template, then the decisions that link the actions, then one attachment per item.
 * Each stage is saved before the next one refers to it, and the workflow is refreshed at the end.
 * The three state checks read only the current actions and save nothing.
 */
package de.hybris.platform.workflow.impl;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.workflow.WorkflowService;
import de.hybris.platform.workflow.enums.WorkflowActionStatus;
import de.hybris.platform.workflow.enums.WorkflowActionType;
import de.hybris.platform.workflow.model.WorkflowActionModel;
import de.hybris.platform.workflow.model.WorkflowActionTemplateModel;
import de.hybris.platform.workflow.model.WorkflowDecisionModel;
import de.hybris.platform.workflow.model.WorkflowDecisionTemplateModel;
import de.hybris.platform.workflow.model.WorkflowItemAttachmentModel;
import de.hybris.platform.workflow.model.WorkflowModel;
import de.hybris.platform.workflow.model.WorkflowTemplateModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * Makes workflows of templates and tells their state from the states of their actions.
 */
public class DefaultWorkflowService implements WorkflowService
{
	private ModelService modelService;

	@Override
	public WorkflowModel createWorkflow(final String name, final WorkflowTemplateModel template, final List<ItemModel> items,
			final UserModel owner)
	{
		final WorkflowModel workflow = modelService.create(WorkflowModel.class);
		workflow.setCode(template.getCode());
		workflow.setName(name);
		workflow.setJob(template);
		workflow.setOwner(owner);
		// Saved in the order of their references (workflow, actions, decisions, attachments), each side of a relation
		// set on the item that holds it: a new model that refers to another new one is saved with it first, which
		// two new models referring to each other would repeat without end.
		modelService.save(workflow);

		// Maps each action template to the action made from it, so that decision targets, which
		// name templates, can be turned into actions; the linked map keeps the template's action
		// order for the saves and the attachments.
		final Map<WorkflowActionTemplateModel, WorkflowActionModel> actions = new LinkedHashMap<>();
		for (final WorkflowActionTemplateModel actionTemplate : template.getActions())
		{
			final WorkflowActionModel action = modelService.create(WorkflowActionModel.class);
			action.setCode(actionTemplate.getCode());
			action.setName(actionTemplate.getName());
			action.setPrincipalAssigned(actionTemplate.getPrincipalAssigned());
			action.setActionType(actionTemplate.getActionType());
			action.setTemplate(actionTemplate);
			// Every new action starts as PENDING; only startWorkflow later puts the start actions
			// into progress.
			action.setStatus(WorkflowActionStatus.PENDING);
			action.setWorkflow(workflow);
			actions.put(actionTemplate, action);
		}
		modelService.saveAll(actions.values());

		final List<Object> toSave = new ArrayList<>();
		for (final Map.Entry<WorkflowActionTemplateModel, WorkflowActionModel> entry : actions.entrySet())
		{
			final List<WorkflowDecisionModel> decisions = new ArrayList<>();
			for (final WorkflowDecisionTemplateModel decisionTemplate : entry.getKey().getDecisionTemplates())
			{
				final WorkflowDecisionModel decision = modelService.create(WorkflowDecisionModel.class);
				decision.setCode(decisionTemplate.getCode());
				decision.setName(decisionTemplate.getName());
				decision.setAction(entry.getValue());
				// Example: a decision template leading to templates B and C gets the actions made
				// from B and C, in that order.
				final List<WorkflowActionModel> toActions = new ArrayList<>();
				for (final WorkflowActionTemplateModel target : decisionTemplate.getToTemplateActions())
				{
					toActions.add(actions.get(target));
				}
				decision.setToActions(toActions);
				decisions.add(decision);
			}
			toSave.addAll(decisions);
		}
		// The decisions of all actions are saved in one call, after the actions they refer to
		// already exist.
		modelService.saveAll(toSave);
		toSave.clear();

		final List<WorkflowItemAttachmentModel> attachments = new ArrayList<>();
		for (final ItemModel item : items)
		{
			final WorkflowItemAttachmentModel attachment = modelService.create(WorkflowItemAttachmentModel.class);
			attachment.setItem(item);
			attachment.setWorkflow(workflow);
			// Each attachment gets its own copy of the action list, so a change to one
			// attachment's list leaves the others untouched; with no items, the last save gets an
			// empty list and the workflow gets no attachments.
			attachment.setActions(new ArrayList<>(actions.values()));
			attachments.add(attachment);
		}
		toSave.addAll(attachments);
		modelService.saveAll(toSave);
		// Reloads the workflow, whose actions and attachments were saved from their own side of
		// the relation.
		modelService.refresh(workflow);
		return workflow;
	}

	@Override
	public boolean isTerminated(final WorkflowModel workflow)
	{
		for (final WorkflowActionModel action : workflow.getActions())
		{
			if (WorkflowActionStatus.TERMINATED.equals(action.getStatus()))
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean isCompleted(final WorkflowModel workflow)
	{
		for (final WorkflowActionModel action : workflow.getActions())
		{
			// Example: statuses COMPLETED, DISABLED and COMPLETED give true; the first PENDING or
			// IN_PROGRESS action returns false at once.
			if (!WorkflowActionStatus.COMPLETED.equals(action.getStatus()) && !WorkflowActionStatus.DISABLED.equals(action.getStatus()))
			{
				return false;
			}
		}
		// A workflow with no actions counts as not completed, even though the loop found nothing
		// against it.
		return !workflow.getActions().isEmpty();
	}

	@Override
	public boolean isFinished(final WorkflowModel workflow)
	{
		for (final WorkflowActionModel action : workflow.getActions())
		{
			// Only an END action that is completed counts; an END action that is still pending or
			// in progress does not finish the workflow.
			if (WorkflowActionType.END.equals(action.getActionType()) && WorkflowActionStatus.COMPLETED.equals(action.getStatus()))
			{
				return true;
			}
		}
		return false;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
