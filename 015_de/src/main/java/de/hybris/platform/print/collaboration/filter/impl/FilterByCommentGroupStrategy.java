/*
 * Keeps the comments whose comment group equals the given value, in their input order, and returns
 * them in a new list; the input collection is not changed.
 */
package de.hybris.platform.print.collaboration.filter.impl;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.print.collaboration.filter.FilterStrategy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


/**
 * Filters comments by the comment group they belong to.
 */
public class FilterByCommentGroupStrategy implements FilterStrategy
{
	public static final String TYPE = "COMMENTGROUP";

	@Override
	public Collection<CommentModel> doFilterComments(final Object value, final Collection<CommentModel> comments)
	{
		final List<CommentModel> filtered = new ArrayList<CommentModel>();
		for (final CommentModel comment : comments)
		{
			// A null value matches no comment, not even one without a group. Calling equals on the
			// value rather than on the group means a comment with no group simply fails the test.
			if (value != null && value.equals(comment.getCommentGroup()))
			{
				filtered.add(comment);
			}
		}
		return filtered;
	}
}
