package de.hybris.platform.print.collaboration.facades;

import de.hybris.platform.comments.model.AbstractCommentModel;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.comments.model.ReplyModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.comments.services.CommentGroupService;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.print.collaboration.filter.FilterCondition;
import de.hybris.platform.print.collaboration.services.PrintJobHistoryEntryDTO;
import de.hybris.platform.print.collaboration.sort.SortCondition;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.servicelayer.exceptions.BusinessException;
import de.hybris.platform.print.collaboration.services.PrintCommentService;
import de.hybris.platform.print.collaboration.services.PrintJobService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.workflow.WorkflowProcessingService;
import de.hybris.platform.workflow.model.WorkflowActionModel;
import de.hybris.platform.workflow.model.WorkflowDecisionModel;
import de.hybris.platform.workflow.model.WorkflowModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * The collaboration on print pages: comments that become jobs (a comment with a workflow of the print job template),
 * their current state (the current action of the workflow), replies, and decisions that move a job on.
 */
public class PrintCollaborationFacade
{
	private CommentGroupService commentGroupService;
	private ModelService modelService;
	private PrintCommentService printCommentService;
	private PrintJobService printJobService;
	private WorkflowProcessingService workflowProcessingService;

	/**
	 * Makes the comment a job: gives it a started workflow of the print job template, with the item attached and
	 * assigned to the assignee; the comment itself is not saved.
	 */
	public WorkflowModel createJob(final AbstractCommentModel comment, final ItemModel attachment, final PrincipalModel assignee)
	{
		final WorkflowModel workflow = printJobService.createJob(comment, attachment, assignee);
		final List<Object> toSave = new ArrayList<>();
		toSave.add(workflow);
		toSave.addAll(workflow.getActions());
		toSave.addAll(workflow.getAttachments());
		modelService.saveAll(toSave);
		workflowProcessingService.startWorkflow(workflow);
		comment.setWorkflow(workflow);
		return workflow;
	}

	/**
	 * @return whether the comment is a job
	 */
	public boolean isJob(final AbstractCommentModel comment)
	{
		return comment.getWorkflow() != null;
	}

	/**
	 * @return the action that the job is at, null if the comment is no job or its workflow is at none
	 */
	public WorkflowActionModel getCurrentAction(final AbstractCommentModel comment)
	{
		if (!isJob(comment))
		{
			return null;
		}
		final List<WorkflowActionModel> actions = printJobService.getCurrentActions(comment.getWorkflow());
		return actions.isEmpty() ? null : actions.get(0);
	}

	/**
	 * @return the latest change of the comment: its latest reply or the action its job is at, whichever was changed
	 *         last; null if it has neither
	 */
	public ItemModel getLastChange(final CommentModel comment)
	{
		final ReplyModel reply = printCommentService.getLastChange(comment);
		final WorkflowActionModel action = getCurrentAction(comment);
		if (reply == null || action == null)
		{
			return reply != null ? reply : action;
		}
		return action.getModifiedtime().after(reply.getModifiedtime()) ? action : reply;
	}

	/**
	 * @return whether the user may change the state of the job (see {@link PrintJobService#isStatusChangeAllowed}); false
	 *         if the comment is no job
	 */
	public boolean isStatusChangeAllowed(final UserModel user, final AbstractCommentModel comment)
	{
		return isJob(comment) && printJobService.isStatusChangeAllowed(user, comment.getWorkflow());
	}

	/**
	 * @return the user or group that jobs of the user are assigned to
	 */
	public PrincipalModel getAssignee(final UserModel user)
	{
		return printJobService.getAssignee(user);
	}

	/**
	 * Saves a reply of the author with the text to the comment (to a reply's comment, if a reply is answered); a decision
	 * given is the reply's decision on the job's current action, which it moves on.
	 */
	public ReplyModel createReply(final AbstractCommentModel answered, final UserModel author, final String text,
			final WorkflowDecisionModel decision)
	{
		final CommentModel comment = answered instanceof ReplyModel ? ((ReplyModel) answered).getComment()
				: (CommentModel) answered;
		final ReplyModel reply = modelService.create(ReplyModel.class);
		reply.setAuthor(author);
		reply.setText(text);
		reply.setComment(comment);
		reply.setPrintJobDecision(decision);
		modelService.save(reply);
		if (decision != null)
		{
			final WorkflowActionModel action = getCurrentAction(comment);
			if (action != null)
			{
				workflowProcessingService.decideAction(action, decision);
			}
		}
		return reply;
	}

	/**
	 * @return a new comment of the author with the text on the page, in a new comment group of the page; neither is
	 *         saved, nor is the comment added to the page's comments
	 */
	public CommentModel createComment(final PageModel page, final UserModel author, final String text)
	{
		final CommentModel comment = printCommentService.createComment(author, text);
		comment.setCommentGroup(commentGroupService.createCommentGroup(page, author));
		return comment;
	}

	/**
	 * @return whether the comment (or job) may be deleted: not once it was received by the desktop publishing program; a
	 *         reply not if it made a decision on its job
	 */
	public boolean isDeleteAllowed(final AbstractCommentModel comment)
	{
		if (comment instanceof ReplyModel)
		{
			return modelService.getAttributeValue(comment, ReplyModel.PRINTJOBDECISION) == null;
		}
		return !Boolean.TRUE.equals(modelService.getAttributeValue(comment, AbstractCommentModel.RECEIVEDBYDTP));
	}

	/**
	 * Deletes the comment (a job with its workflow), and its comment group once that holds no comment.
	 *
	 * @throws BusinessException
	 *            if the comment may not be deleted (see {@link #isDeleteAllowed})
	 */
	public void deleteComment(final CommentModel comment) throws BusinessException
	{
		if (!isDeleteAllowed(comment))
		{
			throw new BusinessException("The comment was received by the desktop publishing program: " + comment.getPk());
		}
		printCommentService.deleteComment(comment);
	}

	/**
	 * @return the comments that meet all the filter conditions (see {@link PrintCommentService#filterComments}), in the
	 *         order of the sort conditions (else in their order)
	 */
	public List<CommentModel> filterAndSortComments(final List<FilterCondition> filterConditions,
			final List<SortCondition> sortConditions, final Collection<CommentModel> comments)
	{
		final Collection<CommentModel> filtered = printCommentService.filterComments(filterConditions, comments);
		if (filtered == null)
		{
			return Collections.emptyList();
		}
		return printCommentService.sortComments(sortConditions, new ArrayList<CommentModel>(filtered));
	}

	/**
	 * @return the history of the job's decisions, oldest first; empty if the comment is no job
	 */
	public List<PrintJobHistoryEntryDTO> getJobHistory(final AbstractCommentModel comment)
	{
		return isJob(comment) ? printJobService.getJobHistory(comment.getWorkflow()) : Collections
				.<PrintJobHistoryEntryDTO> emptyList();
	}

	@Required
	public void setCommentGroupService(final CommentGroupService commentGroupService)
	{
		this.commentGroupService = commentGroupService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setPrintCommentService(final PrintCommentService printCommentService)
	{
		this.printCommentService = printCommentService;
	}

	@Required
	public void setPrintJobService(final PrintJobService printJobService)
	{
		this.printJobService = printJobService;
	}

	@Required
	public void setWorkflowProcessingService(final WorkflowProcessingService workflowProcessingService)
	{
		this.workflowProcessingService = workflowProcessingService;
	}
}
