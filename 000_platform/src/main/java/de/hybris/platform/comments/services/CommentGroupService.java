package de.hybris.platform.comments.services;

import de.hybris.platform.comments.model.CommentGroupModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;


/**
 * Makes the groups that comments on an item are kept in.
 */
public interface CommentGroupService
{
	/**
	 * @return a new (unsaved) group of comments on the item, made by the user now
	 */
	CommentGroupModel createCommentGroup(ItemModel item, UserModel user);
}
