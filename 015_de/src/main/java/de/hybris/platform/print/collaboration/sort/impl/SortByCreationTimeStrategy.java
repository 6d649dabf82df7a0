package de.hybris.platform.print.collaboration.sort.impl;

import de.hybris.platform.comments.model.CommentModel;

import java.util.Comparator;

/**
 * Class represents strategy of sorting {@link de.hybris.platform.comments.model.CommentModel} by creation time. New
 * comments are first.
 *
 */
public class SortByCreationTimeStrategy implements Comparator<CommentModel>
{
	public static final String TYPE = "CREATIONTIME";

	@Override
	public int compare(final CommentModel comment1, final CommentModel comment2)
	{
		// The arguments are swapped, so comments with a later creation time sort before older
		// ones.
		return comment2.getCreationtime().compareTo(comment1.getCreationtime());
	}
}
