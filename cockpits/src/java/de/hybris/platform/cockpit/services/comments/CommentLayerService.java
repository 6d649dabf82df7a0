package de.hybris.platform.cockpit.services.comments;

import de.hybris.platform.comments.model.AbstractCommentModel;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;

import java.util.List;


/**
 * The comments that a comment layer shows and what its user may do with them.
 */
public interface CommentLayerService
{
	/**
	 * @return the comments on the item that the user may read (none if the user may read no comments)
	 */
	List<CommentModel> getCommentsForCommentLayer(UserModel user, ItemModel item);

	/**
	 * @return whether the user may create comments
	 */
	boolean canUserCreateComment(UserModel user);

	/**
	 * @return whether the user may move the comment on its comment layer
	 */
	boolean canUserMoveComment(UserModel user, CommentModel comment);

	/**
	 * @return whether the user may delete the comment (or reply)
	 */
	boolean canUserDeleteComment(UserModel user, AbstractCommentModel comment);
}
