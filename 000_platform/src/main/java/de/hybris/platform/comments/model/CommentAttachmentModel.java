/*
 * Points a comment's attachment at one item of any type. The item can be read here, but this class
 * has no setter for it.
 */
package de.hybris.platform.comments.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CommentAttachment.
 */
public class CommentAttachmentModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CommentAttachment";
	public static final String ITEM = "item";

	public CommentAttachmentModel()
	{
		super();
	}

	public CommentAttachmentModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public ItemModel getItem()
	{
		return getPersistenceContext().getPropertyValue(ITEM);
	}
}
