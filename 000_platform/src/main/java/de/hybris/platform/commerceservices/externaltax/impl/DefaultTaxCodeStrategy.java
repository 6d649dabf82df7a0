package de.hybris.platform.commerceservices.externaltax.impl;

import de.hybris.platform.commerceservices.externaltax.TaxCodeStrategy;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.product.ProductModel;


/**
 * The tax code of a product of the order is the code of its product tax group; a delivery mode, or a product without
 * tax group, has none.
 */
public class DefaultTaxCodeStrategy implements TaxCodeStrategy
{
	@Override
	public String getTaxCodeForCodeAndOrder(final String code, final AbstractOrderModel order)
	{
		for (final AbstractOrderEntryModel entry : order.getEntries())
		{
			final ProductModel product = entry.getProduct();
			if (product != null && code.equals(product.getCode()) && product.getEurope1PriceFactory_PTG() != null)
			{
				return product.getEurope1PriceFactory_PTG().getCode();
			}
		}
		return null;
	}
}
