/*
 * Wraps an OMS order and derives from it one ShipmentWrapper for each distinct shipment referenced
 * by the order's line quantities. The list is built lazily on the first getShipments call and then
 * cached, so later changes to the wrapped order are not reflected. getId delegates to the order
 * and returns null when none is set.
 */
package de.hybris.platform.integration.oms;

import com.calvitro.commons.dto.EntityDto;
import com.calvitro.oms.domain.order.Order;
import com.calvitro.oms.domain.order.OrderLineQuantity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Wrapper for {@link Order} and their Shipments.
 */
@SuppressWarnings("PMD.SingularField")
public class OrderWrapper extends EntityDto
{

	private Order order;
	private List<ShipmentWrapper> shipments;

	@SuppressWarnings("unused")
	private OrderWrapper()
	{
		// no-arg constructor
	}


	public OrderWrapper(final Order order)
	{
		this.order = order;
	}


	public Order getOrder()
	{
		return order;
	}


	public List<ShipmentWrapper> getShipments()
	{
		// Null means not yet built. An empty list from an order without quantities is cached as
		// well and never rebuilt.
		if (shipments == null)
		{
			shipments = getShipments(getOrder());
		}
		return shipments;
	}


	@Override
	public String getId()
	{
		if (getOrder() != null)
		{
			return getOrder().getId();
		}
		return null;
	}


	/**
	 * Get the shipments associated to a specific order.
	 */
	protected List<ShipmentWrapper> getShipments(final Order order)
	{
		final List<ShipmentWrapper> shipments = new ArrayList<ShipmentWrapper>();
		final Set<String> shipmentIds = new HashSet<String>();
		for (final OrderLineQuantity olq : order.getOrderLineQuantities())
		{
			// Set.add returns false for an id already seen, so only the first quantity of each
			// shipment creates a wrapper. For example, quantities on shipments A, B, A give
			// wrappers for A and B, in that order.
			if (shipmentIds.add(olq.getShipment().getId()))
			{
				final ShipmentWrapper shipment = new ShipmentWrapper(olq.getShipment(), order);
				shipments.add(shipment);
			}
		}

		return shipments;

	}
}
