package de.hybris.platform.print.collaboration.filter;

import de.hybris.platform.comments.model.CommentModel;

import java.util.Collection;


/**
 * Filters comments by a value of one of their properties.
 */
public interface FilterStrategy
{
	/**
	 * @return the comments that have the value
	 */
	Collection<CommentModel> doFilterComments(Object value, Collection<CommentModel> comments);
}
