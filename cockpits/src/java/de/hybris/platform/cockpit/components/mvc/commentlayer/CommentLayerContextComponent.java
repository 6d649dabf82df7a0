package de.hybris.platform.cockpit.components.mvc.commentlayer;

import de.hybris.platform.cockpit.session.impl.ContextAreaCommentTreeModel;


/**
 * A context area component that lists the comments of a comment layer's object.
 */
public interface CommentLayerContextComponent
{
	/**
	 * @return the model of the comment tree that the component shows
	 */
	ContextAreaCommentTreeModel getCommentTreeModel();

	/**
	 * Draws the component anew from its models.
	 *
	 * @return whether it was drawn
	 */
	boolean update();
}
