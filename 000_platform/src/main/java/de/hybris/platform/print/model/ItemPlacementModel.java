/*
 * Placement that points at one item, typed only as ItemModel so any persisted type can be placed,
 * with the reference stored in the persistence context under the ITEM key.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ItemPlacement.
 */
public class ItemPlacementModel extends PlacementModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ItemPlacement";
	public static final String ITEM = "item";

	public ItemPlacementModel()
	{
		super();
	}

	public ItemPlacementModel(final ItemModelContext ctx)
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
}
