/*
 * Wraps an OMS shipment together with those line quantities of an order that point at it. The
 * constructor eagerly scans all of the order's quantities and keeps the ones whose shipment id
 * matches. For each one it finds the order line that holds it and reads an entry number from that
 * line's id, in the form orderId_entryNumber. Quantities whose line cannot be found, or whose line
 * id does not parse, are logged and left out, so the list can be shorter than the shipment's real
 * quantity count.
 */
package de.hybris.platform.integration.oms;

import com.calvitro.commons.dto.EntityDto;
import com.calvitro.oms.domain.order.Order;
import com.calvitro.oms.domain.order.OrderLine;
import com.calvitro.oms.domain.order.OrderLineQuantity;
import com.calvitro.oms.domain.shipping.Shipment;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Shipment and their order line quantity wrapper.
 */
@SuppressWarnings("PMD.SingularField")
public class ShipmentWrapper extends EntityDto
{

	/**
	 * Separator between the order id and the entry number inside an order line id.
	 */
	private static final String ORDERLINEID_SEPARATOR = "_";
	private static final Logger log = Logger.getLogger(ShipmentWrapper.class);

	private Order order;
	private Shipment shipment;

	// This the list of order line quantities associated to a shipment.
	private List<OrderLineQuantityWrapper> orderLineQuantities;

	@SuppressWarnings("unused")
	private ShipmentWrapper()
	{
		// no-arg constructor
	}


	public ShipmentWrapper(final Shipment shipment, final Order order)
	{
		this.shipment = shipment;
		orderLineQuantities = getOrderLineQuantitiesWrappers(shipment, order);
	}


	public Shipment getShipment()
	{
		return shipment;
	}


	public List<OrderLineQuantityWrapper> getOrderLineQuantities()
	{
		return orderLineQuantities;
	}


	@Override
	public String getId()
	{
		if (getShipment() != null)
		{
			return getShipment().getId();
		}
		return null;
	}


	/**
	 * Get the order line quantities associated to a specific shipment inside a given order.
	 */
	protected List<OrderLineQuantityWrapper> getOrderLineQuantitiesWrappers(final Shipment shipment, final Order order)
	{
		final List<OrderLineQuantityWrapper> olqws = new ArrayList<OrderLineQuantityWrapper>();

		for (final OrderLineQuantity olq : order.getListOrderLinesQuantities())
		{
			// Compared by id rather than by identity, so different Shipment instances with the
			// same id count as the same shipment.
			if (shipment.getId().equals(olq.getShipment().getId()))
			{
				final OrderLineQuantityWrapper orderLineQuantity = buildOrderLineQuantityWrapper(olq, order);
				// Null means no usable entry number was found, so the quantity is dropped instead
				// of added.
				if (orderLineQuantity != null)
				{
					olqws.add(orderLineQuantity);
				}
			}
		}

		return olqws;

	}


	/**
	 * Check the entry number and build a OrderLineQuantityWrapper.
	 */
	protected OrderLineQuantityWrapper buildOrderLineQuantityWrapper(final OrderLineQuantity orderLineQuantity, final Order order)
	{
		for (final OrderLine orderLine : order.getOrderLines())
		{
			// Uses the quantity's equals through contains. A containing line whose id yields no
			// number is skipped and the search goes on, so a later line holding the same quantity
			// can still supply the number.
			if (orderLine.getOrderLineQuantities().contains(orderLineQuantity))
			{
				final Integer entryNumber = getEntryNumberByOrderLine(orderLine);
				if (entryNumber != null)
				{
					return new OrderLineQuantityWrapper(orderLineQuantity, entryNumber);
				}
			}
		}

		// Reached both when no line contains the quantity and when every containing line failed to
		// give an entry number.
		log.error("The orderLineQuantity must be found inside the orderLines of the order");
		return null;
	}


	private Integer getEntryNumberByOrderLine(final OrderLine orderLine)
	{
		// Examples: "1234_3" splits into two parts and gives 3. "1234" and "1234_" give one part,
		// because split drops trailing empty strings, so they return null. "A_B_2" gives three
		// parts and returns null. "1234_x" throws NumberFormatException, which is logged as a
		// warning and returns null.
		final String[] splitOrderLineId = orderLine.getOrderLineId().split(ORDERLINEID_SEPARATOR);
		try
		{
			if (splitOrderLineId.length != 2)
			{
				return null;
			}

			return Integer.valueOf(splitOrderLineId[1]);


		}
		catch (final NumberFormatException e)
		{
			log.warn("Entrynumber must be found in the orderLineid using the format orderId_entryNumber");
			return null;
		}

	}
}
