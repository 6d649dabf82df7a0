/*
 * Runs two flexible searches over comments, one by workflow and one by comment group, and returns
 * each SearchResult as it comes, with rows ordered by pk. The flexible search service must be set
 * before either method is called.
 */
package de.hybris.platform.comments.services.impl;

import de.hybris.platform.comments.model.CommentGroupModel;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.workflow.model.WorkflowModel;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Required;


/**
 * Finds the comments of print jobs and of comment groups.
 */
public class PrintCommentDao
{
	private FlexibleSearchService flexibleSearchService;

	/**
	 * @return the comments whose job is the workflow
	 */
	public SearchResult<CommentModel> getCommentForWorkflow(final WorkflowModel workflow)
	{
		// The map key "workflow" must match the ?workflow parameter, and ORDER BY {pk} keeps the
		// row order the same across calls.
		return flexibleSearchService.search("SELECT {pk} FROM {Comment} WHERE {workflow} = ?workflow ORDER BY {pk}",
				Collections.singletonMap("workflow", workflow));
	}

	/**
	 * @return the comments of the comment group
	 */
	public SearchResult<CommentModel> getCommentsForCommentGroup(final CommentGroupModel commentGroup)
	{
		// The parameter here is named ?group, not ?commentGroup, so the map key is "group".
		return flexibleSearchService.search("SELECT {pk} FROM {Comment} WHERE {commentGroup} = ?group ORDER BY {pk}",
				Collections.singletonMap("group", commentGroup));
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}
}
