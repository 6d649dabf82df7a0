/*
 * Stand-in for a transfer object of the order management client library com.calvitro.oms (not served by any public
 * registry).
 */
package com.calvitro.oms.domain.ats;

import com.calvitro.commons.dto.Dto;
import com.calvitro.oms.domain.types.Quantity;


/**
 * The quantity of a product that a location can sell.
 */
public class AtsQuantity extends Dto
{
	private static final long serialVersionUID = 1L;

	private final String sku;
	private final Quantity quantity;

	public AtsQuantity(final String sku, final Quantity quantity)
	{
		this.sku = sku;
		this.quantity = quantity;
	}

	public String getSku()
	{
		return sku;
	}

	public Quantity getQuantity()
	{
		return quantity;
	}
}
