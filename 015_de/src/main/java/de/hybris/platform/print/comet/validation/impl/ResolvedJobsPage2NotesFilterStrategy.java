/*
 * Removes from a comment list the comments that are jobs whose workflow is terminated, completed
 * or finished. Matches are gathered during the loop and removed afterwards, since removing from
 * the list inside the for-each loop would throw ConcurrentModificationException.
 */
package de.hybris.platform.print.comet.validation.impl;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.print.collaboration.facades.PrintCollaborationFacade;
import de.hybris.platform.print.comet.converter.impl.CommentInfo;
import de.hybris.platform.print.comet.validation.Page2NotesFilterStrategy;
import de.hybris.platform.workflow.WorkflowService;
import de.hybris.platform.workflow.model.WorkflowModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;

public class ResolvedJobsPage2NotesFilterStrategy implements Page2NotesFilterStrategy
{
	private PrintCollaborationFacade printCollaborationFacade;

	private WorkflowService workflowService;

	@Override
	public List<CommentInfo> doFilter(final List<CommentInfo> commentInfos)
	{
		if (commentInfos == null)
		{
			// A null input yields an empty immutable list rather than null.
			return Collections.emptyList();
		}

		final List<CommentInfo> obsoleteFilterCommentInfos = new ArrayList<CommentInfo>();
		for (final CommentInfo commentInfo : commentInfos)
		{
			final CommentModel comment = commentInfo.getComment();
			// The workflow is read for every comment but tested only when the comment is a job.
			// Any one of the three states is enough to count it as resolved.
			final WorkflowModel workflow = comment.getWorkflow();
			//if the comment is a job and its status is resolved then remove
			if (printCollaborationFacade.isJob(comment)
					&& (workflowService.isTerminated(workflow) || workflowService.isCompleted(workflow) || workflowService
							.isFinished(workflow)))
			{
				obsoleteFilterCommentInfos.add(commentInfo);
			}
		}
		//remove resolved jobs
		commentInfos.removeAll(obsoleteFilterCommentInfos);

		// The caller's list is modified in place and returned, so it must be modifiable. For
		// example, three infos with one resolved job leave that same list with two elements.
		return commentInfos;
	}

	@Required
	public void setPrintCollaborationFacade(final PrintCollaborationFacade printCollaborationFacade)
	{
		this.printCollaborationFacade = printCollaborationFacade;
	}

	@Required
	public void setWorkflowService(final WorkflowService workflowService)
	{
		this.workflowService = workflowService;
	}

}
