/*
 * Stand-in for a transfer object of the order management client library com.calvitro.oms (not served by any public
 * registry).
 */
package com.calvitro.oms.domain.inventory;

import com.calvitro.commons.dto.Dto;
import com.calvitro.oms.domain.types.Quantity;


/**
 * A quantity of a product (its SKU) that an order asks for.
 */
public class SkuQuantity extends Dto
{
	private static final long serialVersionUID = 1L;

	private String sku;
	private Quantity quantity;

	public String getSku()
	{
		return sku;
	}

	public void setSku(final String sku)
	{
		this.sku = sku;
	}

	public Quantity getQuantity()
	{
		return quantity;
	}

	public void setQuantity(final Quantity quantity)
	{
		this.quantity = quantity;
	}
}
