/*
 * Stand-in for a transfer object of the order management client library com.calvitro.oms (not served by any public
 * registry).
 */
package com.calvitro.oms.domain.inventory;

import com.calvitro.commons.dto.Dto;
import com.calvitro.oms.domain.address.Address;


/**
 * A place that keeps stock and ships or hands over order lines: a warehouse or a store.
 */
public class Location extends Dto
{
	private static final long serialVersionUID = 1L;

	private String locationId;
	private Address address;

	public String getLocationId()
	{
		return locationId;
	}

	public void setLocationId(final String locationId)
	{
		this.locationId = locationId;
	}

	public Address getAddress()
	{
		return address;
	}

	public void setAddress(final Address address)
	{
		this.address = address;
	}
}
