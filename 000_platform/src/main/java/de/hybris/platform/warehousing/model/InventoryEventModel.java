/*
 * Models a stock movement tied to an order entry, holding a quantity and the order entry, both
 * read and written through the persistence context. Subtypes such as CancellationEventModel give
 * the kind, and the order entry quantity handler tells events apart by subtype rather than by a
 * field.
 */
package de.hybris.platform.warehousing.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.order.OrderEntryModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type InventoryEvent.
 */
public class InventoryEventModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "InventoryEvent";
	public static final String QUANTITY = "quantity";
	public static final String ORDERENTRY = "orderEntry";

	public InventoryEventModel()
	{
		super();
	}

	public InventoryEventModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Nullable, and a null quantity adds nothing when cancellations are summed.
	 */
	public Long getQuantity()
	{
		return getPersistenceContext().getPropertyValue(QUANTITY);
	}

	public void setQuantity(final Long value)
	{
		getPersistenceContext().setPropertyValue(QUANTITY, value);
	}

	public OrderEntryModel getOrderEntry()
	{
		return getPersistenceContext().getPropertyValue(ORDERENTRY);
	}

	public void setOrderEntry(final OrderEntryModel value)
	{
		getPersistenceContext().setPropertyValue(ORDERENTRY, value);
	}
}
