/*
 * Stand-in for a transfer object of the order management client library com.calvitro.oms (not served by any public
 * registry).
 */
package com.calvitro.oms.domain.order;

import com.calvitro.commons.dto.Dto;
import com.calvitro.oms.domain.shipping.Shipment;
import com.calvitro.oms.domain.types.Quantity;


/**
 * The quantity of an order line that one shipment carries.
 */
public class OrderLineQuantity extends Dto
{
	private static final long serialVersionUID = 1L;

	private String id;
	private Quantity quantity;
	private Shipment shipment;

	public String getId()
	{
		return id;
	}

	public void setId(final String id)
	{
		this.id = id;
	}

	public Quantity getQuantity()
	{
		return quantity;
	}

	public void setQuantity(final Quantity quantity)
	{
		this.quantity = quantity;
	}

	public Shipment getShipment()
	{
		return shipment;
	}

	public void setShipment(final Shipment shipment)
	{
		this.shipment = shipment;
	}
}
