package de.hybris.platform.cockpit.components.mvc.commentlayer.model;

import de.hybris.platform.cockpit.components.mvc.commentlayer.CommentLayerComponent;
import de.hybris.platform.cockpit.components.mvc.commentlayer.CommentLayerContextComponent;
import de.hybris.platform.cockpit.components.mvc.commentlayer.controller.CommentLayerComponentController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * Ties the comment layers of a browser model (and their controller) to the context area component that lists their
 * comments.
 */
public class CommentLayerContext
{
	private CommentLayerContextComponent commentContextAreaComponent;
	private CommentLayerComponentController<? extends CommentLayerComponent> commentLayerComponentController;
	private final List<CommentLayerComponent> commentLayerComponents = new ArrayList<CommentLayerComponent>();

	/**
	 * @return the context area component that lists the comments, null until the browser has drawn one
	 */
	public CommentLayerContextComponent getCommentContextAreaComponent()
	{
		return commentContextAreaComponent;
	}

	public void setCommentContextAreaComponent(final CommentLayerContextComponent commentContextAreaComponent)
	{
		this.commentContextAreaComponent = commentContextAreaComponent;
	}

	public CommentLayerComponentController<? extends CommentLayerComponent> getCommentLayerComponentController()
	{
		return commentLayerComponentController;
	}

	public void setCommentLayerComponentController(
			final CommentLayerComponentController<? extends CommentLayerComponent> commentLayerComponentController)
	{
		this.commentLayerComponentController = commentLayerComponentController;
	}

	/**
	 * @return the comment layers that the browser shows now (unmodifiable)
	 */
	public List<CommentLayerComponent> getCommentLayerComponents()
	{
		return Collections.unmodifiableList(commentLayerComponents);
	}

	/**
	 * The browser shows these comment layers now, instead of the former ones.
	 */
	public void setCommentLayerComponents(final List<CommentLayerComponent> commentLayerComponents)
	{
		this.commentLayerComponents.clear();
		if (commentLayerComponents != null)
		{
			this.commentLayerComponents.addAll(commentLayerComponents);
		}
	}
}
