package de.hybris.platform.warehousing.allocation.impl;

import de.hybris.platform.basecommerce.enums.ConsignmentStatus;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.lanrator.notification.ModelChangeNotifier;
import de.hybris.platform.ordersplitting.model.ConsignmentEntryModel;
import de.hybris.platform.ordersplitting.model.ConsignmentModel;
import de.hybris.platform.ordersplitting.model.WarehouseModel;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;
import de.hybris.platform.warehousing.allocation.AllocationException;
import de.hybris.platform.warehousing.allocation.AllocationService;
import de.hybris.platform.warehousing.data.allocation.DeclineEntries;
import de.hybris.platform.warehousing.data.allocation.DeclineEntry;
import de.hybris.platform.warehousing.model.DeclineConsignmentEntryEventModel;
import de.hybris.platform.warehousing.sourcing.filter.SourcingFilterProcessor;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;


/**
 * Allocates an order's entries to the first warehouse that may ship it (its store's first, see
 * {@link SourcingFilterProcessor}) in one new consignment of the order, ready to ship to the order's delivery address
 * by its delivery mode; its code is the order's with the number of the order's consignments. Records a decline as a
 * decline event of each consignment entry (which its declined and pending quantities count) and gives the declined
 * quantities to the reallocation warehouse in one new consignment of the order, by the declining consignment's
 * delivery mode; its code is the first declining consignment's with the number of the order's consignments. The
 * consignment process notifier hears of each new consignment.
 */
public class DefaultAllocationService extends AbstractBusinessService implements AllocationService
{
	private SourcingFilterProcessor sourcingFilterProcessor;
	private ModelChangeNotifier<ConsignmentModel> consignmentProcessNotifier;

	@Override
	public void reallocate(final DeclineEntries declinedEntries)
	{
		if (declinedEntries.getEntries() == null || declinedEntries.getEntries().isEmpty())
		{
			throw new AllocationException("nothing declined");
		}
		final WarehouseModel warehouse = declinedEntries.getReallocationWarehouse();
		final Map<ConsignmentEntryModel, Long> asked = new HashMap<>();
		for (final DeclineEntry declined : declinedEntries.getEntries())
		{
			final ConsignmentEntryModel entry = declined.getConsignmentEntry();
			final long quantity = declined.getQuantity() == null ? 0 : declined.getQuantity().longValue();
			final long pending = entry.getQuantityPending() == null ? 0 : entry.getQuantityPending().longValue();
			final long total = quantity + asked.getOrDefault(entry, Long.valueOf(0)).longValue();
			if (quantity <= 0 || total > pending)
			{
				throw new AllocationException("cannot decline " + quantity + " of entry " + entry.getOrderEntry().getEntryNumber()
						+ " of consignment " + entry.getConsignment().getCode() + ", " + pending + " pending");
			}
			if (warehouse != null && warehouse.equals(entry.getConsignment().getWarehouse()))
			{
				throw new AllocationException("consignment " + entry.getConsignment().getCode() + " can't be reallocated to its own"
						+ " warehouse " + warehouse.getCode());
			}
			asked.put(entry, Long.valueOf(total));
		}
		ConsignmentModel reallocated = null;
		for (final DeclineEntry declined : declinedEntries.getEntries())
		{
			final ConsignmentEntryModel entry = declined.getConsignmentEntry();
			final long quantity = declined.getQuantity() == null ? 0 : declined.getQuantity().longValue();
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
					final ConsignmentModel declining = entry.getConsignment();
					reallocated = createConsignment(declining.getOrder(), declining.getCode(), warehouse,
							declining.getDeliveryMode());
				}
				addEntry(reallocated, entry.getOrderEntry(), quantity);
			}
		}
		if (reallocated != null)
		{
			getConsignmentProcessNotifier().notify(reallocated);
		}
	}

	@Override
	public ConsignmentModel allocate(final AbstractOrderModel order)
	{
		final Set<WarehouseModel> warehouses = new LinkedHashSet<>();
		getSourcingFilterProcessor().filterLocations(order, warehouses);
		if (warehouses.isEmpty())
		{
			throw new AllocationException("no warehouse may ship order " + order.getCode());
		}
		final ConsignmentModel consignment = createConsignment(order, order.getCode(), warehouses.iterator().next(),
				order.getDeliveryMode());
		for (final AbstractOrderEntryModel orderEntry : order.getEntries())
		{
			addEntry(consignment, orderEntry, orderEntry.getQuantity().longValue());
		}
		getConsignmentProcessNotifier().notify(consignment);
		return consignment;
	}

	/**
	 * @return a new consignment of the order, its code the code given with the number of the order's consignments
	 */
	private ConsignmentModel createConsignment(final AbstractOrderModel order, final String code,
			final WarehouseModel warehouse, final DeliveryModeModel deliveryMode)
	{
		final ConsignmentModel consignment = getModelService().create(ConsignmentModel.class);
		consignment.setCode(code + "_" + order.getConsignments().size());
		consignment.setOrder(order);
		consignment.setWarehouse(warehouse);
		consignment.setStatus(ConsignmentStatus.READY);
		consignment.setShippingAddress(order.getDeliveryAddress());
		consignment.setDeliveryMode(deliveryMode);
		getModelService().save(consignment);
		order.setConsignments(with(order.getConsignments(), consignment));
		getModelService().save(order);
		return consignment;
	}

	private void addEntry(final ConsignmentModel consignment, final AbstractOrderEntryModel orderEntry, final long quantity)
	{
		final ConsignmentEntryModel entry = getModelService().create(ConsignmentEntryModel.class);
		entry.setConsignment(consignment);
		entry.setOrderEntry(orderEntry);
		entry.setQuantity(Long.valueOf(quantity));
		getModelService().save(entry);
		consignment.setConsignmentEntries(with(consignment.getConsignmentEntries(), entry));
		orderEntry.setConsignmentEntries(with(orderEntry.getConsignmentEntries(), entry));
		getModelService().saveAll(consignment, orderEntry);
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

	protected SourcingFilterProcessor getSourcingFilterProcessor()
	{
		return sourcingFilterProcessor;
	}

	@Required
	public void setSourcingFilterProcessor(final SourcingFilterProcessor sourcingFilterProcessor)
	{
		this.sourcingFilterProcessor = sourcingFilterProcessor;
	}

	protected ModelChangeNotifier<ConsignmentModel> getConsignmentProcessNotifier()
	{
		return consignmentProcessNotifier;
	}

	@Required
	public void setConsignmentProcessNotifier(final ModelChangeNotifier<ConsignmentModel> consignmentProcessNotifier)
	{
		this.consignmentProcessNotifier = consignmentProcessNotifier;
	}
}
