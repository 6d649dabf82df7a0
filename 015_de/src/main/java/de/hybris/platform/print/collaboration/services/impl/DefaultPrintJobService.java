/*
 * Runs print jobs as workflows built from a configurable template. A job comment becomes a
 * workflow whose template-owned actions go to the assignee, and the root item is attached to the
 * workflow and its actions. Progress is read back from PrintJobHistoryEntryModel comments on the
 * workflow's actions. getJobHistory gathers those entries in creation order, getCurrentActions
 * takes the target actions of the newest entry or, without history, the active start actions, and
 * isStatusChangeAllowed checks the current user against the principal of the first current action.
 * Assignees are resolved from the user's groups relative to the cockpitgroup user group.
 */
package de.hybris.platform.print.collaboration.services.impl;

import com.google.common.collect.Iterables;

import de.hybris.platform.comments.model.AbstractCommentModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.security.PrincipalGroupModel;
import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.core.model.user.UserGroupModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.print.collaboration.services.PrintJobHistoryEntryDTO;
import de.hybris.platform.print.collaboration.services.PrintJobService;
import de.hybris.platform.print.model.PrintJobHistoryEntryModel;
import de.hybris.platform.servicelayer.config.ConfigurationService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.workflow.WorkflowActionService;
import de.hybris.platform.workflow.WorkflowService;
import de.hybris.platform.workflow.WorkflowTemplateService;
import de.hybris.platform.workflow.model.WorkflowActionCommentModel;
import de.hybris.platform.workflow.model.WorkflowActionModel;
import de.hybris.platform.workflow.model.WorkflowItemAttachmentModel;
import de.hybris.platform.workflow.model.WorkflowModel;
import de.hybris.platform.workflow.model.WorkflowTemplateModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * Default implementation of PrintJobService.
 */
public class DefaultPrintJobService implements PrintJobService
{
	private ConfigurationService configurationService;
	private ModelService modelService;
	private UserService userService;
	private WorkflowActionService workflowActionService;
	private WorkflowService workflowService;
	private WorkflowTemplateService workflowTemplateService;

	@Override
	public void assignJob(final WorkflowModel workflow, final PrincipalModel principal)
	{
		// Only workflows carrying an assigned job are reassigned; any other workflow is left
		// unchanged.
		if (workflow.getAssignedJob() == null)
		{
			return;
		}

		if (CollectionUtils.isEmpty(workflow.getActions()))
		{
			return;
		}

		// Every action gets the same principal; nothing is saved here.
		for (final WorkflowActionModel action : workflow.getActions())
		{
			action.setPrincipalAssigned(principal);
		}
	}

	@Override
	public WorkflowModel createJob(final AbstractCommentModel workflowJob, final ItemModel attachment,
			final PrincipalModel assignee)
	{
		// The template code comes from the property print.comment.workflow.template and defaults
		// to PrintJob.Workflow.
		final WorkflowTemplateModel workflowTemplate = workflowTemplateService.getWorkflowTemplateForCode(configurationService
				.getConfiguration().getString("print.comment.workflow.template", "PrintJob.Workflow"));

		final String workflowName;
		// Only a null subject falls back to the configured name; an empty, non-null subject is
		// used as it is.
		if (workflowJob.getSubject() == null)
		{
			workflowName = configurationService.getConfiguration().getString("print.comment.workflow.name",
					"Auto-Created PrintJob Workflow");
		}
		else
		{
			workflowName = workflowJob.getSubject();
		}

		// The workflow starts with an empty item list; the root item is attached by hand below.
		final WorkflowModel workflow = workflowService.createWorkflow(workflowName, workflowTemplate,
				Collections.EMPTY_LIST, workflowJob.getAuthor());

		final List<WorkflowItemAttachmentModel> attachments = new ArrayList<>();
		if (attachment != null)
		{
			// One attachment links the item to the workflow and to all its actions; with a null
			// item, the workflow and its actions get an empty attachment list.
			final WorkflowItemAttachmentModel workflowAttachment = modelService.create(WorkflowItemAttachmentModel.class);
			workflowAttachment.setItem(attachment);
			workflowAttachment.setWorkflow(workflow);
			workflowAttachment.setActions(workflow.getActions());

			attachments.add(workflowAttachment);
		}
		workflow.setAttachments(attachments);

		for (final WorkflowActionModel action : workflow.getActions())
		{
			// Only actions still assigned to the template owner go to the assignee; actions with
			// any other principal keep theirs. With a null assignee those actions end up with no
			// principal, while the workflow-level assignment below is skipped. None of these
			// changes are saved by this method.
			if (workflowTemplate.getOwner().equals(action.getPrincipalAssigned()))
			{
				action.setPrincipalAssigned(assignee);
			}
			action.setAttachments(attachments);
		}

		if (assignee != null)
		{
			workflow.setPrincipalAssigned(assignee);
		}
		return workflow;
	}

	@Override
	public PrincipalModel getAssignee(final UserModel user)
	{
		// The first pass returns the first group, in the set's iteration order, that
		// isMemberOfGroup reports as belonging to cockpitgroup.
		final UserGroupModel cockpitgroup = userService.getUserGroupForUID("cockpitgroup");

		final Set<PrincipalGroupModel> groups = user.getGroups();
		for (final PrincipalGroupModel group : groups)
		{
			if (group instanceof UserGroupModel
					&& userService.isMemberOfGroup((UserGroupModel) group, cockpitgroup))
			{
				return group;
			}
		}

		// no group of the user is a member of cockpitgroup, so fall back to cockpitgroup itself if the user is directly in it
		for (final PrincipalGroupModel group : groups)
		{
			if (group instanceof UserGroupModel && "cockpitgroup".equals(group.getUid()))
			{
				return group;
			}
		}
		// A user who matches neither pass gets null.
		return null;
	}

	@Override
	public List<WorkflowActionModel> getCurrentActions(final WorkflowModel workflow)
	{
		// A null workflow gives an empty list instead of failing.
		if (workflow == null)
		{
			return Collections.emptyList();
		}

		final List<PrintJobHistoryEntryDTO> history = getJobHistory(workflow);
		// if we have job history, then the current action we are in are the last history entry toAction
		// (granted that we made an action atleast)
		if (CollectionUtils.isNotEmpty(history))
		{
			return Iterables.getLast(history).getModel().getToActions();
		}
		else
		{
			// get the start actions (no workflow history)
			final List<WorkflowActionModel> actions = new ArrayList<>();
			// Without history, only start actions that the action service reports as active count,
			// so a workflow whose start actions are all inactive yields an empty list.
			final List<WorkflowActionModel> startActions = workflowActionService.getStartWorkflowActions(workflow);
			for (final WorkflowActionModel action : startActions)
			{
				if (workflowActionService.isActive(action))
				{
					actions.add(action);
				}
			}
			return actions;
		}
	}

	@Override
	public List<PrintJobHistoryEntryDTO> getJobHistory(final WorkflowModel workflow)
	{
		// A workflow without an assigned job has no history, so getCurrentActions falls back to
		// its start actions.
		if (workflow.getAssignedJob() != null)
		{
			final List<PrintJobHistoryEntryDTO> commentListSorted = new ArrayList<>();
			for (final WorkflowActionModel action : workflow.getActions())
			{

				// Only PrintJobHistoryEntryModel comments count as history; every other action
				// comment is skipped.
				for (final WorkflowActionCommentModel actionComment : action.getWorkflowActionComments())
				{
					if (actionComment instanceof PrintJobHistoryEntryModel)
					{
						commentListSorted.add(new DefaultPrintJobHistoryEntryDTO((PrintJobHistoryEntryModel) actionComment));
					}
				}
			}

			final Comparator<PrintJobHistoryEntryDTO> commentCreationTimeComperator = new Comparator<PrintJobHistoryEntryDTO>()
			{
				@Override
				public int compare(final PrintJobHistoryEntryDTO comment1, final PrintJobHistoryEntryDTO comment2)
				{
					// Ascending by creation time: an earlier entry sorts before a later one, so
					// the last element is the newest entry that getCurrentActions relies on.
					return comment1.getModel().getCreationtime().compareTo(comment2.getModel().getCreationtime());
				}
			};

			Collections.sort(commentListSorted, commentCreationTimeComperator);
			return commentListSorted;
		}
		else
		{
			return Collections.emptyList();
		}
	}

	@Override
	public boolean isStatusChangeAllowed(final UserModel currentUser, final WorkflowModel workflow)
	{
		// Only the first current action's principal is checked, even when several actions are
		// current.
		final List<WorkflowActionModel> currentActions = getCurrentActions(workflow);
		// A null user or a workflow with no current action is always denied.
		if (currentUser == null || CollectionUtils.isEmpty(currentActions))
		{
			return false;
		}
		else if (currentUser.equals(currentActions.get(0).getPrincipalAssigned()))
		{
			return true;
		}
		else if (currentActions.get(0).getPrincipalAssigned() instanceof UserGroupModel)
		{
			// When the first current action is assigned to a group, any user whom isMemberOfGroup
			// accepts for that group is allowed. Any other principal, such as a different user, is
			// denied.
			final UserGroupModel group = (UserGroupModel) currentActions.get(0).getPrincipalAssigned();
			return userService.isMemberOfGroup(currentUser, group);
		}

		return false;
	}

	/**
	 * @param configurationService the configurationService to set
	 */
	@Required
	public void setConfigurationService(final ConfigurationService configurationService)
	{
		this.configurationService = configurationService;
	}

	/**
	 * @param modelService the modelService to set
	 */
	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	/**
	 * @param userService the userService to set
	 */
	@Required
	public void setUserService(final UserService userService)
	{
		this.userService = userService;
	}

	/**
	 * @param workflowActionService the workflowActionService to set
	 */
	@Required
	public void setWorkflowActionService(final WorkflowActionService workflowActionService)
	{
		this.workflowActionService = workflowActionService;
	}

	/**
	 * @param workflowService the workflowService to set
	 */
	@Required
	public void setWorkflowService(final WorkflowService workflowService)
	{
		this.workflowService = workflowService;
	}

	/**
	 * @param workflowTemplateService the workflowTemplateService to set
	 */
	@Required
	public void setWorkflowTemplateService(final WorkflowTemplateService workflowTemplateService)
	{
		this.workflowTemplateService = workflowTemplateService;
	}
}
