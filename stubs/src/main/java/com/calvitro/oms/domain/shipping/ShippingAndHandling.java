/*
 * Stand-in for a transfer object of the order management client library com.calvitro.oms (not served by any public
 * registry).
 */
package com.calvitro.oms.domain.shipping;

import com.calvitro.commons.dto.Dto;
import com.calvitro.oms.domain.types.Price;


/**
 * The shipping price of an order.
 */
public class ShippingAndHandling extends Dto
{
	private static final long serialVersionUID = 1L;

	private String orderId;
	private Price shippingPrice;

	public void setOrderId(final String orderId)
	{
		this.orderId = orderId;
	}

	public void setShippingPrice(final Price shippingPrice)
	{
		this.shippingPrice = shippingPrice;
	}
}
