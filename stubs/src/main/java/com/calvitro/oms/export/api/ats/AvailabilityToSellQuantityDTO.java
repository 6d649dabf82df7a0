/*
 * Stand-in for a transfer object of the availability export of the order management client library com.calvitro.oms
 * (not served by any public registry).
 */
package com.calvitro.oms.export.api.ats;

import com.calvitro.commons.dto.Dto;


/**
 * The quantity of a product that a location can sell by one formula.
 */
public class AvailabilityToSellQuantityDTO extends Dto
{
	private static final long serialVersionUID = 1L;

	private final String atsId;
	private final String locationId;
	private final int quantity;

	public AvailabilityToSellQuantityDTO(final String atsId, final String locationId, final int quantity)
	{
		this.atsId = atsId;
		this.locationId = locationId;
		this.quantity = quantity;
	}

	public String getAtsId()
	{
		return atsId;
	}

	public String getLocationId()
	{
		return locationId;
	}

	public int getQuantity()
	{
		return quantity;
	}
}
