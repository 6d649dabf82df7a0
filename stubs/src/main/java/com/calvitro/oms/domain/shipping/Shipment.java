/*
 * Stand-in for a transfer object of the order management client library com.calvitro.oms (not served by any public
 * registry).
 */
package com.calvitro.oms.domain.shipping;

import com.calvitro.commons.dto.EntityDto;
import com.calvitro.oms.domain.address.Address;


/**
 * A shipment of (parts of) an order's lines from one location, and its status.
 */
public class Shipment extends EntityDto
{
	private static final long serialVersionUID = 1L;

	private String shipmentId;
	private String orderId;
	private String locationId;
	private String status;
	private Address shippingAddress;

	@Override
	public String getId()
	{
		return shipmentId;
	}

	public String getShipmentId()
	{
		return shipmentId;
	}

	public void setShipmentId(final String shipmentId)
	{
		this.shipmentId = shipmentId;
	}

	public String getOrderId()
	{
		return orderId;
	}

	public void setOrderId(final String orderId)
	{
		this.orderId = orderId;
	}

	public String getLocationId()
	{
		return locationId;
	}

	public void setLocationId(final String locationId)
	{
		this.locationId = locationId;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(final String status)
	{
		this.status = status;
	}

	public Address getShippingAddress()
	{
		return shippingAddress;
	}

	public void setShippingAddress(final Address shippingAddress)
	{
		this.shippingAddress = shippingAddress;
	}
}
