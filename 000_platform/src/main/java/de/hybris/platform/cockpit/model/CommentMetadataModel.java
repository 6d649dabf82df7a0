/*
 * Holds, for a comment, a reference to an item, a page index and two Integer values x and y. Each
 * is read and written through the persistence context by its qualifier constant. CommentModel
 * keeps a collection of these objects through its commentMetadata attribute, and each object also
 * carries a comment reference of its own.
 */
package de.hybris.platform.cockpit.model;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CommentMetadata.
 */
public class CommentMetadataModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CommentMetadata";
	public static final String ITEM = "item";
	public static final String X = "x";
	public static final String Y = "y";
	public static final String PAGEINDEX = "pageIndex";
	public static final String COMMENT = "comment";

	public CommentMetadataModel()
	{
		super();
	}

	public CommentMetadataModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public ItemModel getItem()
	{
		return getPersistenceContext().getPropertyValue(ITEM);
	}

	public void setItem(final ItemModel value)
	{
		getPersistenceContext().setPropertyValue(ITEM, value);
	}

	/**
	 * x, y and pageIndex are Integer objects, not int, so null can be passed to the setters, and
	 * unboxing a null result throws NullPointerException.
	 */
	public Integer getX()
	{
		return getPersistenceContext().getPropertyValue(X);
	}

	public void setX(final Integer value)
	{
		getPersistenceContext().setPropertyValue(X, value);
	}

	public Integer getY()
	{
		return getPersistenceContext().getPropertyValue(Y);
	}

	public void setY(final Integer value)
	{
		getPersistenceContext().setPropertyValue(Y, value);
	}

	public Integer getPageIndex()
	{
		return getPersistenceContext().getPropertyValue(PAGEINDEX);
	}

	public void setPageIndex(final Integer value)
	{
		getPersistenceContext().setPropertyValue(PAGEINDEX, value);
	}

	public CommentModel getComment()
	{
		return getPersistenceContext().getPropertyValue(COMMENT);
	}

	public void setComment(final CommentModel value)
	{
		getPersistenceContext().setPropertyValue(COMMENT, value);
	}
}
