package de.hybris.platform.print.collaboration.filter.impl;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.print.collaboration.filter.FilterStrategy;
import de.hybris.platform.print.collaboration.services.PrintCommentService.CommentType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;


/**
 * Filters comments by their {@link CommentType}: a job is a comment with a workflow, a comment on the page (
 * {@link CommentType#PAGE_COMMENT}, {@link CommentType#PAGE_JOB}) one without a position on it (no comment metadata).
 */
public class FilterByTypeStrategy implements FilterStrategy
{
	public static final String TYPE = "TYPE";

	@Override
	public Collection<CommentModel> doFilterComments(final Object value, final Collection<CommentModel> comments)
	{
		final List<CommentModel> filtered = new ArrayList<CommentModel>();
		for (final CommentModel comment : comments)
		{
			if (getType(comment) == value)
			{
				filtered.add(comment);
			}
		}
		return filtered;
	}

	/**
	 * @return the type of the comment
	 */
	public static CommentType getType(final CommentModel comment)
	{
		final boolean job = comment.getWorkflow() != null;
		if (CollectionUtils.isEmpty(comment.getCommentMetadata()))
		{
			return job ? CommentType.PAGE_JOB : CommentType.PAGE_COMMENT;
		}
		return job ? CommentType.JOB : CommentType.COMMENT;
	}
}
