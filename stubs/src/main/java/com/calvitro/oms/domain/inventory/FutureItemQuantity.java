/*
 * Stand-in for a transfer object of the order management client library com.calvitro.oms (not served by any public
 * registry).
 */
package com.calvitro.oms.domain.inventory;

import com.calvitro.oms.domain.types.Quantity;

import java.util.Date;


/**
 * A quantity of a product that a location expects to receive on a date.
 */
public class FutureItemQuantity extends ItemQuantity
{
	private static final long serialVersionUID = 1L;

	private final Date expectedDeliveryDate;

	public FutureItemQuantity(final Quantity quantity, final Date expectedDeliveryDate)
	{
		super(quantity);
		this.expectedDeliveryDate = expectedDeliveryDate;
	}

	public Date getExpectedDeliveryDate()
	{
		return expectedDeliveryDate;
	}
}
