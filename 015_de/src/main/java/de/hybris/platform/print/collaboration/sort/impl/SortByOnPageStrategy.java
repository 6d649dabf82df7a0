package de.hybris.platform.print.collaboration.sort.impl;

import de.hybris.platform.comments.model.CommentModel;

import java.util.Comparator;

import org.apache.commons.collections.CollectionUtils;

/**
 * Class represents strategy of sorting {@link de.hybris.platform.comments.model.CommentModel} by flag "onPage". The
 * on-page comments are first.
 *
 */
public class SortByOnPageStrategy implements Comparator<CommentModel>
{
	public static final String TYPE = "ONPAGE";

	@Override
	public int compare(final CommentModel comment1, final CommentModel comment2)
	{
		// This is true when the comment has no metadata, whether the collection is null or empty.
		final Boolean onPage1 = CollectionUtils.isEmpty(comment1.getCommentMetadata());
		final Boolean onPage2 = CollectionUtils.isEmpty(comment2.getCommentMetadata());
		// Boolean orders false before true, and the reversed call puts comments without metadata
		// first.
		return onPage2.compareTo(onPage1);
	}
}
