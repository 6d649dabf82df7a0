/*
 * Stand-in for a transfer object of the order management client library com.calvitro.oms (not served by any public
 * registry).
 */
package com.calvitro.oms.domain.inventory;

import com.calvitro.commons.dto.Dto;
import com.calvitro.oms.domain.types.Quantity;


/**
 * A quantity of a product at a location, in one inventory status (on hand, allocated, ...).
 */
public class ItemQuantity extends Dto
{
	private static final long serialVersionUID = 1L;

	private final Quantity quantity;

	public ItemQuantity(final Quantity quantity)
	{
		this.quantity = quantity;
	}

	public Quantity getQuantity()
	{
		return quantity;
	}
}
