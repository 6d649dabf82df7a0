/*
 * Order line entry: on top of the shared entry properties it stores a pending quantity and reads
 * inventory events. It also narrows getOrder to OrderModel over the same "order" key.
 */
package de.hybris.platform.core.model.order;

import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.warehousing.model.InventoryEventModel;

import java.util.Collection;


/**
 * The model of the type OrderEntry.
 */
public class OrderEntryModel extends AbstractOrderEntryModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "OrderEntry";
	public static final String ORDER = "order";
	public static final String QUANTITYPENDING = "quantityPending";
	public static final String INVENTORYEVENTS = "inventoryEvents";

	public OrderEntryModel()
	{
		super();
	}

	public OrderEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Returns OrderModel over the inherited "order" key. Writing still goes through
	 * AbstractOrderEntryModel.setOrder.
	 */
	public OrderModel getOrder()
	{
		return getPersistenceContext().getPropertyValue(ORDER);
	}

	/**
	 * quantityPending is a separate Long from the inherited quantity. Nothing here keeps it at or
	 * below quantity.
	 */
	public Long getQuantityPending()
	{
		return getPersistenceContext().getPropertyValue(QUANTITYPENDING);
	}

	public void setQuantityPending(final Long value)
	{
		getPersistenceContext().setPropertyValue(QUANTITYPENDING, value);
	}

	/**
	 * Inventory events are only readable through this class.
	 */
	public Collection<InventoryEventModel> getInventoryEvents()
	{
		return getPersistenceContext().getPropertyValue(INVENTORYEVENTS);
	}
}
