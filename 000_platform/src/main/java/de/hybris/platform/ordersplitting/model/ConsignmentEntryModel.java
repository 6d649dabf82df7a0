/*
 * Model of a consignment entry: one order entry's share of a consignment, with its quantity,
 * shipped and pending quantities, and the decline and inventory events recorded against it. Each
 * accessor reads or writes the persistence context under the key held by one of the string
 * constants, so the constants must match the type's attribute names. The inventory events can only
 * be read, as no setter is given for them.
 */
package de.hybris.platform.ordersplitting.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.warehousing.model.DeclineConsignmentEntryEventModel;
import de.hybris.platform.warehousing.model.InventoryEventModel;

import java.util.Collection;
import java.util.Set;


/**
 * The model of the type ConsignmentEntry.
 */
public class ConsignmentEntryModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ConsignmentEntry";
	/**
	 * These are the property keys; each getter and setter below passes the matching one to the
	 * persistence context.
	 */
	public static final String QUANTITY = "quantity";
	public static final String SHIPPEDQUANTITY = "shippedQuantity";
	public static final String CONSIGNMENT = "consignment";
	public static final String ORDERENTRY = "orderEntry";
	public static final String QUANTITYPENDING = "quantityPending";
	public static final String DECLINEENTRYEVENTS = "declineEntryEvents";
	public static final String INVENTORYEVENTS = "inventoryEvents";

	public ConsignmentEntryModel()
	{
		super();
	}

	public ConsignmentEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Quantities are Long objects, so callers that unbox them must handle a null value.
	 */
	public Long getQuantity()
	{
		return getPersistenceContext().getPropertyValue(QUANTITY);
	}

	public void setQuantity(final Long value)
	{
		getPersistenceContext().setPropertyValue(QUANTITY, value);
	}

	public Long getShippedQuantity()
	{
		return getPersistenceContext().getPropertyValue(SHIPPEDQUANTITY);
	}

	public void setShippedQuantity(final Long value)
	{
		getPersistenceContext().setPropertyValue(SHIPPEDQUANTITY, value);
	}

	public ConsignmentModel getConsignment()
	{
		return getPersistenceContext().getPropertyValue(CONSIGNMENT);
	}

	public void setConsignment(final ConsignmentModel value)
	{
		getPersistenceContext().setPropertyValue(CONSIGNMENT, value);
	}

	/**
	 * The order entry is typed as the abstract order entry, so any subclass of it can be stored.
	 */
	public AbstractOrderEntryModel getOrderEntry()
	{
		return getPersistenceContext().getPropertyValue(ORDERENTRY);
	}

	public void setOrderEntry(final AbstractOrderEntryModel value)
	{
		getPersistenceContext().setPropertyValue(ORDERENTRY, value);
	}

	public Long getQuantityPending()
	{
		return getPersistenceContext().getPropertyValue(QUANTITYPENDING);
	}

	public void setQuantityPending(final Long value)
	{
		getPersistenceContext().setPropertyValue(QUANTITYPENDING, value);
	}

	/**
	 * Decline events are held as a Set and inventory events as a Collection. setDeclineEntryEvents
	 * replaces the whole set in the context, not single members.
	 */
	public Set<DeclineConsignmentEntryEventModel> getDeclineEntryEvents()
	{
		return getPersistenceContext().getPropertyValue(DECLINEENTRYEVENTS);
	}

	public void setDeclineEntryEvents(final Set<DeclineConsignmentEntryEventModel> value)
	{
		getPersistenceContext().setPropertyValue(DECLINEENTRYEVENTS, value);
	}

	public Collection<InventoryEventModel> getInventoryEvents()
	{
		return getPersistenceContext().getPropertyValue(INVENTORYEVENTS);
	}
}
