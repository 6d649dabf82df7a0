package de.hybris.platform.cockpit.components.mvc.commentlayer.controller;

import de.hybris.platform.cockpit.components.mvc.commentlayer.CommentLayerComponent;
import de.hybris.platform.cockpit.components.mvc.commentlayer.model.CommentLayerAwareModel;
import de.hybris.platform.cockpit.components.mvc.commentlayer.model.CommentLayerContext;

import org.zkoss.zk.ui.Component;


/**
 * What the user does on comment layers: drawing a layer over its area with the comments on it, adding a comment's
 * icon, switching the layers' mode, listing the comments in the context area anew.
 *
 * @param <T>
 *           the type of the comment layer components
 */
public interface CommentLayerComponentController<T extends CommentLayerComponent>
{
	/**
	 * Draws the comment layer over the area with the icons of the comments on the layer's target.
	 */
	void drawCommentLayerOverArea(Component area, T commentLayerComponent);

	/**
	 * Adds the icon of a new comment at the place (in the page's own coordinates; negative for a comment on the page as
	 * a whole) and opens its editor.
	 */
	void addCommentIcon(T commentLayerComponent, int x, int y);

	/**
	 * Switches the layer into the mode (e.g. "selectComment", "editComment").
	 */
	void changeCommentLayerMode(T commentLayerComponent, String mode);

	/**
	 * Switches all layers of the context into the mode.
	 */
	void changeCommentLayerMode(CommentLayerContext commentLayerContext, String mode);

	/**
	 * Draws the context area of the model anew, after reading its comments anew if refreshItems.
	 */
	void refreshContextList(CommentLayerAwareModel commentLayerAwareModel, boolean refreshItems);
}
