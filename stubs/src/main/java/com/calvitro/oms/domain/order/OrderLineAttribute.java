/*
 * Stand-in for a transfer object of the order management client library com.calvitro.oms (not served by any public
 * registry).
 */
package com.calvitro.oms.domain.order;

import com.calvitro.commons.dto.Dto;


/**
 * A named attribute of an order line's product, such as its colour, for the people who fulfil the order.
 */
public class OrderLineAttribute extends Dto
{
	private static final long serialVersionUID = 1L;

	private final String value;
	private final String name;

	public OrderLineAttribute(final String value, final String name)
	{
		this.value = value;
		this.name = name;
	}
}
