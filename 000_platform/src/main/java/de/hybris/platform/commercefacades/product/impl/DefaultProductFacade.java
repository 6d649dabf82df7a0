package de.hybris.platform.commercefacades.product.impl;

import de.hybris.platform.commercefacades.product.ProductFacade;
import de.hybris.platform.commercefacades.product.ProductOption;
import de.hybris.platform.commercefacades.product.data.PriceData;
import de.hybris.platform.commercefacades.product.data.ProductData;
import de.hybris.platform.commerceservices.price.impl.AbstractPriceRowLookup;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.europe1.model.PriceRowModel;

import java.math.BigDecimal;
import java.util.Collection;


/**
 * Fills a product's data: code and name in the session language (BASIC), and the price of its first price row in the
 * session currency, the one created first (PRICE; none where it has no price row in that currency).
 */
public class DefaultProductFacade extends AbstractPriceRowLookup implements ProductFacade
{
	@Override
	public ProductData getProductForOptions(final ProductModel product, final Collection<ProductOption> options)
	{
		final ProductData data = new ProductData();
		if (options.contains(ProductOption.BASIC))
		{
			data.setCode(product.getCode());
			data.setName(product.getName());
		}
		if (options.contains(ProductOption.PRICE))
		{
			data.setPrice(findPrice(product));
		}
		return data;
	}

	protected PriceData findPrice(final ProductModel product)
	{
		final PriceRowModel row = findPriceRow("PriceRow", product);
		if (row == null || row.getPrice() == null)
		{
			return null;
		}
		final PriceData price = new PriceData();
		price.setValue(BigDecimal.valueOf(row.getPrice().doubleValue()));
		price.setCurrencyIso(row.getCurrency().getIsocode());
		return price;
	}
}
