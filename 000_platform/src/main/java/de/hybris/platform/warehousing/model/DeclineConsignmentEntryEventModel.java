/*
 * Records one decline of part of a consignment entry: how many units, why, which entry, and which
 * warehouse they went to instead, each kept in the persistence context under its key.
 * DefaultAllocationService creates one event for each declined entry, and
 * ConsignmentEntryQuantityHandler sums their quantities, with null counted as zero, into the
 * entry's declined quantity.
 */
package de.hybris.platform.warehousing.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.ordersplitting.model.ConsignmentEntryModel;
import de.hybris.platform.ordersplitting.model.WarehouseModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.warehousing.enums.DeclineReason;


/**
 * The model of the type DeclineConsignmentEntryEvent.
 */
public class DeclineConsignmentEntryEventModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "DeclineConsignmentEntryEvent";
	public static final String QUANTITY = "quantity";
	public static final String REASON = "reason";
	/**
	 * This is null when the decline named no warehouse, and the class declares no getter for it.
	 */
	public static final String REALLOCATEDWAREHOUSE = "reallocatedWarehouse";
	public static final String CONSIGNMENTENTRY = "consignmentEntry";

	public DeclineConsignmentEntryEventModel()
	{
		super();
	}

	public DeclineConsignmentEntryEventModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Once the event sits among the entry's decline events, this amount raises the entry's
	 * declined quantity and lowers its pending quantity by the same number.
	 */
	public Long getQuantity()
	{
		return getPersistenceContext().getPropertyValue(QUANTITY);
	}

	public void setQuantity(final Long value)
	{
		getPersistenceContext().setPropertyValue(QUANTITY, value);
	}

	public DeclineReason getReason()
	{
		return getPersistenceContext().getPropertyValue(REASON);
	}

	public void setReason(final DeclineReason value)
	{
		getPersistenceContext().setPropertyValue(REASON, value);
	}

	public void setReallocatedWarehouse(final WarehouseModel value)
	{
		getPersistenceContext().setPropertyValue(REALLOCATEDWAREHOUSE, value);
	}

	public ConsignmentEntryModel getConsignmentEntry()
	{
		return getPersistenceContext().getPropertyValue(CONSIGNMENTENTRY);
	}

	public void setConsignmentEntry(final ConsignmentEntryModel value)
	{
		getPersistenceContext().setPropertyValue(CONSIGNMENTENTRY, value);
	}
}
