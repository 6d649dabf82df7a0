/*
 * Stand-in for a transfer object of the order management client library com.calvitro.oms (not served by any public
 * registry).
 */
package com.calvitro.oms.domain.ats;

import com.calvitro.commons.dto.Dto;

import java.util.List;


/**
 * The quantities that one location can sell, a product each.
 */
public class AtsLocalQuantities extends Dto
{
	private static final long serialVersionUID = 1L;

	private final String locationId;
	private final List<AtsQuantity> atsQuantities;

	public AtsLocalQuantities(final String locationId, final List<AtsQuantity> atsQuantities)
	{
		this.locationId = locationId;
		this.atsQuantities = atsQuantities;
	}

	public String getLocationId()
	{
		return locationId;
	}

	public List<AtsQuantity> getAtsQuantities()
	{
		return atsQuantities;
	}
}
