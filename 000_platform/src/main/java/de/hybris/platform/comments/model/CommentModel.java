package de.hybris.platform.comments.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type Comment.
 */
public class CommentModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Comment";

	public CommentModel()
	{
		super();
	}

	public CommentModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
