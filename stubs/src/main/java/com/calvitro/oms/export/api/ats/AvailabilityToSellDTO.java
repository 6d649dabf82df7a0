/*
 * Stand-in for a transfer object of the availability export of the order management client library com.calvitro.oms
 * (not served by any public registry).
 */
package com.calvitro.oms.export.api.ats;

import com.calvitro.commons.dto.Dto;

import java.util.List;


/**
 * The quantities of a product that the locations can sell, one per location and formula.
 */
public class AvailabilityToSellDTO extends Dto
{
	private static final long serialVersionUID = 1L;

	private final String sku;
	private final List<AvailabilityToSellQuantityDTO> quantities;

	public AvailabilityToSellDTO(final String sku, final List<AvailabilityToSellQuantityDTO> quantities)
	{
		this.sku = sku;
		this.quantities = quantities;
	}

	public String getSku()
	{
		return sku;
	}

	public List<AvailabilityToSellQuantityDTO> getQuantities()
	{
		return quantities;
	}
}
