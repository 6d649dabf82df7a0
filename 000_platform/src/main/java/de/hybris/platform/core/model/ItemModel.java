/*
 * Root model that each model here extends. It keeps no fields of its own and reads and writes
 * every attribute through the persistence context inherited from AbstractItemModel, keyed by the
 * public name constants. Its subclasses repeat the same pattern: constants name the attributes and
 * the accessors forward them to the context.
 */
package de.hybris.platform.core.model;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.model.AbstractItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Date;
import java.util.List;


/**
 * The model of the type Item, the root of all types.
 */
public class ItemModel extends AbstractItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Item";
	public static final String PK = "pk";
	public static final String CREATIONTIME = "creationtime";
	public static final String MODIFIEDTIME = "modifiedtime";
	public static final String ITEMTYPE = "itemtype";
	public static final String OWNER = "owner";
	public static final String COMMENTS = "comments";

	public ItemModel()
	{
		super();
	}

	public ItemModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Date getCreationtime()
	{
		return getPersistenceContext().getPropertyValue(CREATIONTIME);
	}

	public void setCreationtime(final Date value)
	{
		getPersistenceContext().setPropertyValue(CREATIONTIME, value);
	}

	/**
	 * @return the comments on the item (relation CommentItemRelation of the comments extension)
	 */
	public List<CommentModel> getComments()
	{
		return getPersistenceContext().getPropertyValue(COMMENTS);
	}

	public void setComments(final List<CommentModel> value)
	{
		getPersistenceContext().setPropertyValue(COMMENTS, value);
	}

	/**
	 * Getter only: this model offers no way to set the modification time.
	 */
	public Date getModifiedtime()
	{
		return getPersistenceContext().getPropertyValue(MODIFIEDTIME);
	}

	public String getItemtype()
	{
		// Asks the context for the item type directly instead of reading the ITEMTYPE attribute,
		// which is also why there is no setter.
		return getPersistenceContext().getItemType();
	}

	public ItemModel getOwner()
	{
		return getPersistenceContext().getPropertyValue(OWNER);
	}

	/**
	 * The owner can be any ItemModel, so callers cast to the concrete type they expect.
	 */
	public void setOwner(final ItemModel value)
	{
		getPersistenceContext().setPropertyValue(OWNER, value);
	}
}
