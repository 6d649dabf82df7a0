/*
 * Holds one discount value of a product as given, null included, and hands back that same object.
 */
package de.hybris.platform.jalo.order.price;

import de.hybris.platform.util.DiscountValue;


/**
 * A discount of a product.
 */
public class DiscountInformation
{
	private final DiscountValue discountValue;

	public DiscountInformation(final DiscountValue discountValue)
	{
		this.discountValue = discountValue;
	}

	public DiscountValue getDiscountValue()
	{
		return discountValue;
	}
}
