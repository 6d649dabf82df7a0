package de.hybris.platform.cockpit.components.mvc.commentlayer.model;

import org.zkoss.zk.ui.Component;


/**
 * A browser model whose object (a page, say) carries comments that its comment layer draws and its context area lists.
 */
public interface CommentLayerAwareModel
{
	/**
	 * @return the object that the comments are on (an item's model), null if the browser shows none
	 */
	Object getCommentLayerTarget();

	/**
	 * @return the context that ties the model's comment layers to its comment context area
	 */
	CommentLayerContext getCommentLayerContext();

	/**
	 * @return whether the comment layer is shown (comments may be selected and hidden on it)
	 */
	boolean isCommentLayerActive();

	/**
	 * @return whether the browser's context area (the list of comments) is shown
	 */
	boolean isContextVisible();

	/**
	 * @return the component that the comment popups are put into
	 */
	Component getParentAreaComponent();
}
