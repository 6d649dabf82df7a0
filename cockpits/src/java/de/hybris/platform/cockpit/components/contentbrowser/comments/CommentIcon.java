package de.hybris.platform.cockpit.components.contentbrowser.comments;

import de.hybris.platform.cockpit.components.mvc.commentlayer.model.CommentIconModel;

import org.zkoss.zul.Div;


/**
 * The icon of a comment on a comment layer; its layer places it, the icon shows its model's state.
 */
public abstract class CommentIcon extends Div
{
	private static final long serialVersionUID = 1L;

	private final CommentIconModel model;

	protected CommentIcon(final CommentIconModel model)
	{
		super();
		this.model = model;
	}

	public CommentIconModel getModel()
	{
		return model;
	}

	/**
	 * Shows the model's state (selected or not) anew.
	 */
	public abstract void refresh();
}
