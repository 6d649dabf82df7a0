/*
 * Holds one tax value of a product as given, null included, and returns that same object.
 */
package de.hybris.platform.jalo.order.price;

import de.hybris.platform.util.TaxValue;


/**
 * A tax of a product.
 */
public class TaxInformation
{
	private final TaxValue taxValue;

	public TaxInformation(final TaxValue taxValue)
	{
		this.taxValue = taxValue;
	}

	public TaxValue getTaxValue()
	{
		return taxValue;
	}
}
