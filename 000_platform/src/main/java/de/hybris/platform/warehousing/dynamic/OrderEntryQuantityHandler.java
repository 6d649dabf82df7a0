package de.hybris.platform.warehousing.dynamic;

import de.hybris.platform.core.model.order.OrderEntryModel;
import de.hybris.platform.ordersplitting.model.ConsignmentEntryModel;
import de.hybris.platform.servicelayer.model.attribute.DynamicAttributeHandler;
import de.hybris.platform.warehousing.model.CancellationEventModel;
import de.hybris.platform.warehousing.model.InventoryEventModel;

import org.springframework.beans.factory.annotation.Required;


/**
 * A quantity of an order entry that warehousing derives from its consignment entries and inventory events (the
 * dynamic attributes quantityAllocated, quantityUnallocated, quantityCancelled, quantityShipped, quantityPending and
 * quantityReturned): allocated is what its consignment entries hold and didn't decline, cancelled the sum of its
 * cancellation events, unallocated what neither covers, shipped what its consignment entries shipped, pending what is
 * neither shipped nor cancelled; nothing is returned, as no returns are kept.
 */
public class OrderEntryQuantityHandler implements DynamicAttributeHandler<Long, OrderEntryModel>
{
	/** The kinds of quantity. */
	public enum Kind
	{
		ALLOCATED, UNALLOCATED, CANCELLED, SHIPPED, PENDING, RETURNED
	}

	private Kind kind;

	@Override
	public Long get(final OrderEntryModel entry)
	{
		final long quantity = entry.getQuantity() == null ? 0 : entry.getQuantity().longValue();
		switch (kind)
		{
			case ALLOCATED:
				return Long.valueOf(allocated(entry));
			case UNALLOCATED:
				return Long.valueOf(Math.max(0, quantity - allocated(entry) - cancelled(entry)));
			case CANCELLED:
				return Long.valueOf(cancelled(entry));
			case SHIPPED:
				return Long.valueOf(shipped(entry));
			case PENDING:
				return Long.valueOf(Math.max(0, quantity - shipped(entry) - cancelled(entry)));
			default:
				return Long.valueOf(0);
		}
	}

	private static long allocated(final OrderEntryModel entry)
	{
		long allocated = 0;
		for (final ConsignmentEntryModel consignmentEntry : entry.getConsignmentEntries())
		{
			allocated += ConsignmentEntryQuantityHandler.quantity(consignmentEntry)
					- ConsignmentEntryQuantityHandler.declined(consignmentEntry);
		}
		return allocated;
	}

	private static long shipped(final OrderEntryModel entry)
	{
		long shipped = 0;
		for (final ConsignmentEntryModel consignmentEntry : entry.getConsignmentEntries())
		{
			shipped += ConsignmentEntryQuantityHandler.shipped(consignmentEntry);
		}
		return shipped;
	}

	private static long cancelled(final OrderEntryModel entry)
	{
		long cancelled = 0;
		for (final InventoryEventModel event : entry.getInventoryEvents())
		{
			if (event instanceof CancellationEventModel && event.getQuantity() != null)
			{
				cancelled += event.getQuantity().longValue();
			}
		}
		return cancelled;
	}

	/**
	 * @throws UnsupportedOperationException
	 *            always: the quantity is derived
	 */
	@Override
	public void set(final OrderEntryModel entry, final Long value)
	{
		throw new UnsupportedOperationException("the " + kind + " quantity of an order entry is derived");
	}

	@Required
	public void setKind(final Kind kind)
	{
		this.kind = kind;
	}
}
