package de.hybris.platform.cscockpit.services.search.meta.data;

import de.hybris.platform.util.PriceValue;


/**
 * Meta data of a found product: its price for the customer of the call.
 */
public class MetaProductPriceValue
{
	private final PriceValue productPriceValue;

	public MetaProductPriceValue(final PriceValue productPriceValue)
	{
		this.productPriceValue = productPriceValue;
	}

	public PriceValue getProductPriceValue()
	{
		return productPriceValue;
	}
}
