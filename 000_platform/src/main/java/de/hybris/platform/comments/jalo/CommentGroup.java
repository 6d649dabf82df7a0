package de.hybris.platform.comments.jalo;

import de.hybris.platform.jalo.GenericItem;


/**
 * The jalo class of the type CommentGroup, which groups the comments on an item (print's page notes); its values are
 * read and written by attribute qualifier.
 */
public class CommentGroup extends GenericItem
{
	// no members of its own: the type's attributes are property attributes
}
