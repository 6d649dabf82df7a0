package de.hybris.platform.cockpit.components.mvc.commentlayer.controller;

import de.hybris.platform.cockpit.components.listview.ListViewAction;
import de.hybris.platform.cockpit.session.impl.ContextAreaCommentTreeModel;
import de.hybris.platform.comments.model.CommentModel;

import java.util.List;


/**
 * What the user does with the comments of a context area's comment tree: selecting them and hiding them from the
 * comment layer.
 */
public interface ContextAreaCommentTreeController
{
	/**
	 * Selects the comment in the tree (a click on the selected one clears the selection) and draws the context area anew.
	 */
	void selectComment(ContextAreaCommentTreeModel model, CommentModel comment);

	/**
	 * @return whether the comment is shown on the comment layer (the current user hasn't hidden it)
	 */
	boolean isCommentVisible(ContextAreaCommentTreeModel model, CommentModel comment);

	/**
	 * Hides the shown comment from the current user's comment layer, or shows the hidden one again.
	 */
	void toggleCommentVisible(ContextAreaCommentTreeModel model, CommentModel comment);

	/**
	 * @return whether the current user has set the comment aside (hidden it from the comment layer)
	 */
	boolean getUserWorkingStatus(CommentModel comment);

	/**
	 * @return the actions that the tree draws for each comment and reply (a cockpit registers its own)
	 */
	List<ListViewAction> getCommentActions();
}
