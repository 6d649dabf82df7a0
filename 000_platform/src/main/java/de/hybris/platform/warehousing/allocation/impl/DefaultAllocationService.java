package de.hybris.platform.warehousing.allocation.impl;

import de.hybris.platform.basecommerce.enums.ConsignmentStatus;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.ordersplitting.model.ConsignmentEntryModel;
import de.hybris.platform.ordersplitting.model.ConsignmentModel;
import de.hybris.platform.ordersplitting.model.WarehouseModel;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;
import de.hybris.platform.warehousing.allocation.AllocationException;
import de.hybris.platform.warehousing.allocation.AllocationService;
import de.hybris.platform.warehousing.data.allocation.DeclineEntries;
import de.hybris.platform.warehousing.data.allocation.DeclineEntry;
import de.hybris.platform.warehousing.model.DeclineConsignmentEntryEventModel;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;


/**
 * Records a decline as a decline event of each consignment entry (which its declined and pending quantities count)
 * and gives the declined quantities to the reallocation warehouse in one new consignment of the order, ready to ship
 * to the order's delivery address by the declining consignment's delivery mode; its code is the first declining
 * consignment's with the number of the order's consignments.
 */
public class DefaultAllocationService extends AbstractBusinessService implements AllocationService
{
	@Override
	public void reallocate(final DeclineEntries declinedEntries)
	{
		if (declinedEntries.getEntries() == null || declinedEntries.getEntries().isEmpty())
		{
			throw new AllocationException("nothing declined");
		}
		final WarehouseModel warehouse = declinedEntries.getReallocationWarehouse();
		ConsignmentModel reallocated = null;
		for (final DeclineEntry declined : declinedEntries.getEntries())
		{
			final ConsignmentEntryModel entry = declined.getConsignmentEntry();
			final long quantity = declined.getQuantity() == null ? 0 : declined.getQuantity().longValue();
			final long pending = entry.getQuantityPending() == null ? 0 : entry.getQuantityPending().longValue();
			if (quantity <= 0 || quantity > pending)
			{
				throw new AllocationException("cannot decline " + quantity + " of entry " + entry.getOrderEntry().getEntryNumber()
						+ " of consignment " + entry.getConsignment().getCode() + ", " + pending + " pending");
			}
			if (warehouse != null && warehouse.equals(entry.getConsignment().getWarehouse()))
			{
				throw new AllocationException("consignment " + entry.getConsignment().getCode() + " can't be reallocated to its own"
						+ " warehouse " + warehouse.getCode());
			}
			final DeclineConsignmentEntryEventModel event = getModelService().create(DeclineConsignmentEntryEventModel.class);
			event.setConsignmentEntry(entry);
			event.setQuantity(Long.valueOf(quantity));
			event.setReason(declined.getReason());
			event.setReallocatedWarehouse(warehouse);
			entry.setDeclineEntryEvents(with(entry.getDeclineEntryEvents(), event));
			getModelService().saveAll(event, entry);
			if (warehouse != null)
			{
				if (reallocated == null)
				{
					reallocated = createConsignment(entry.getConsignment(), warehouse);
				}
				final ConsignmentEntryModel moved = getModelService().create(ConsignmentEntryModel.class);
				moved.setConsignment(reallocated);
				moved.setOrderEntry(entry.getOrderEntry());
				moved.setQuantity(Long.valueOf(quantity));
				getModelService().save(moved);
				final AbstractOrderEntryModel orderEntry = entry.getOrderEntry();
				reallocated.setConsignmentEntries(with(reallocated.getConsignmentEntries(), moved));
				orderEntry.setConsignmentEntries(with(orderEntry.getConsignmentEntries(), moved));
				getModelService().saveAll(reallocated, orderEntry);
			}
		}
	}

	private ConsignmentModel createConsignment(final ConsignmentModel declining, final WarehouseModel warehouse)
	{
		final AbstractOrderModel order = declining.getOrder();
		final ConsignmentModel consignment = getModelService().create(ConsignmentModel.class);
		consignment.setCode(declining.getCode() + "_" + order.getConsignments().size());
		consignment.setOrder(order);
		consignment.setWarehouse(warehouse);
		consignment.setStatus(ConsignmentStatus.READY);
		consignment.setShippingAddress(order.getDeliveryAddress());
		consignment.setDeliveryMode(declining.getDeliveryMode());
		getModelService().save(consignment);
		order.setConsignments(with(order.getConsignments(), consignment));
		getModelService().save(order);
		return consignment;
	}

	/**
	 * @return the items and one more, in a set, for the collection end of a relation whose other end names it
	 */
	private static <T> Set<T> with(final Collection<T> items, final T item)
	{
		final Set<T> result = new LinkedHashSet<>(items);
		result.add(item);
		return result;
	}
}
