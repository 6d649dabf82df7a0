package de.hybris.platform.comments.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CommentType.
 */
public class CommentTypeModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CommentType";

	public CommentTypeModel()
	{
		super();
	}

	public CommentTypeModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
