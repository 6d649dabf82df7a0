package de.hybris.platform.print.workflow;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.comments.services.impl.PrintCommentDao;
import de.hybris.platform.servicelayer.model.attribute.DynamicAttributeHandler;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.workflow.model.WorkflowModel;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

/**
 * Resolves the job (comment) assigned to a workflow. The attribute is read-only: the link has to be set on the comment
 * side. This handler looks up the comment that is linked to the workflow and returns it if exactly one is found.
 */
public class WorkflowAssignedJobAttributeHandler implements DynamicAttributeHandler<CommentModel, WorkflowModel>
{
	private PrintCommentDao printCommentDao;
	private static final Logger LOG = Logger.getLogger(WorkflowAssignedJobAttributeHandler.class);

	@Override
	public CommentModel get(final WorkflowModel workflow)
	{
		final SearchResult<CommentModel> result = printCommentDao.getCommentForWorkflow(workflow);
		// Returns null both when no comment matches and when more than one does, so callers cannot
		// tell these cases apart.
		if (CollectionUtils.isEmpty(result.getResult()) || result.getResult().size() > 1)
		{
			return null;
		}
		return result.getResult().get(0);
	}

	@Override
	public void set(final WorkflowModel workflow, final CommentModel comment)
	{
		// The value is discarded and only a warning is logged, so callers must set the link
		// through the comment.
		LOG.warn("Trying to set a value on a dynamic attribute. Please use "
				+ "CommentModel.setWorkflow(WorkflowModel) instead.");
	}

	public void setPrintCommentDao(final PrintCommentDao printCommentDao)
	{
		this.printCommentDao = printCommentDao;
	}

}
