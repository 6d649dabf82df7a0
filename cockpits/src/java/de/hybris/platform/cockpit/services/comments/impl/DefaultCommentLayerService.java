package de.hybris.platform.cockpit.services.comments.impl;

import de.hybris.platform.cockpit.comments.strategies.impl.AbstractUserCommentsPermissionsCheckStrategy;
import de.hybris.platform.cockpit.services.SystemService;
import de.hybris.platform.cockpit.services.comments.CommentLayerService;
import de.hybris.platform.comments.model.AbstractCommentModel;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * Reads the comments of a comment layer's item from its comment relation; the permissions to read, create and delete
 * comments are the type permissions of the cockpit session's user on comments (deleting also needs the user to be the
 * comment's author); who may move a comment the configured strategy decides.
 */
public class DefaultCommentLayerService implements CommentLayerService
{
	private static final String COMMENT_TYPE = CommentModel._TYPECODE;

	private SystemService systemService;
	private AbstractUserCommentsPermissionsCheckStrategy moveCommentStrategy;

	@Override
	public List<CommentModel> getCommentsForCommentLayer(final UserModel user, final ItemModel item)
	{
		if (item == null || item.getComments() == null || !isPermitted(user, "read"))
		{
			return Collections.emptyList();
		}
		return new ArrayList<CommentModel>(item.getComments());
	}

	@Override
	public boolean canUserCreateComment(final UserModel user)
	{
		return isPermitted(user, "create");
	}

	@Override
	public boolean canUserMoveComment(final UserModel user, final CommentModel comment)
	{
		return moveCommentStrategy.isUserPermitted(user, comment);
	}

	@Override
	public boolean canUserDeleteComment(final UserModel user, final AbstractCommentModel comment)
	{
		return user != null && user.equals(comment.getAuthor()) && isPermitted(user, "remove");
	}

	/**
	 * The type permissions are those of the cockpit session's user: another user has none here.
	 */
	private boolean isPermitted(final UserModel user, final String permission)
	{
		return user != null && user.equals(systemService.getCurrentUser())
				&& systemService.checkPermissionOn(COMMENT_TYPE, permission);
	}

	@Required
	public void setSystemService(final SystemService systemService)
	{
		this.systemService = systemService;
	}

	/**
	 * @param moveCommentStrategy
	 *           decides who may move a comment on its comment layer
	 */
	@Required
	public void setMoveCommentStrategy(final AbstractUserCommentsPermissionsCheckStrategy moveCommentStrategy)
	{
		this.moveCommentStrategy = moveCommentStrategy;
	}
}
