package de.hybris.platform.cockpit.services;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.comments.model.CommentTypeModel;
import de.hybris.platform.comments.model.ComponentModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;

import java.util.Collection;
import java.util.List;


/**
 * The comments on items, as the cockpit's comment areas list them.
 */
public interface CockpitCommentService
{
	/**
	 * @param author
	 *           the author of the comments, null for any
	 * @param components
	 *           the components (of the comments' domain) that the comments may belong to; null, empty or holding null
	 *           for any
	 * @param commentTypes
	 *           the types that the comments may have; null, empty or holding null for any
	 * @param start
	 *           the index of the first comment to answer
	 * @param count
	 *           how many comments to answer at most, negative for all from start
	 * @return the item's comments that match, in the item's order
	 */
	List<CommentModel> getItemComments(ItemModel item, UserModel author, Collection<ComponentModel> components,
			Collection<CommentTypeModel> commentTypes, int start, int count);
}
