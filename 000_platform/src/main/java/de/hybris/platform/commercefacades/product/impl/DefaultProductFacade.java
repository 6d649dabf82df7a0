package de.hybris.platform.commercefacades.product.impl;

import de.hybris.platform.commercefacades.product.ProductFacade;
import de.hybris.platform.commercefacades.product.ProductOption;
import de.hybris.platform.commercefacades.product.data.PriceData;
import de.hybris.platform.commercefacades.product.data.ProductData;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.europe1.model.PriceRowModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * Fills a product's data: code and name in the session language (BASIC), and the price of its first price row in the
 * session currency, the one created first (PRICE; none where it has no price row in that currency).
 */
public class DefaultProductFacade implements ProductFacade
{
	private static final String PRICE_QUERY = "SELECT {pk} FROM {PriceRow} WHERE {product} = ?product "
			+ "AND {currency} = ?currency ORDER BY {creationtime}, {pk}";

	private FlexibleSearchService flexibleSearchService;
	private CommonI18NService commonI18NService;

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
		final CurrencyModel currency = getCommonI18NService().getCurrentCurrency();
		if (currency == null)
		{
			return null;
		}
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put("product", product);
		params.put("currency", currency);
		final List<PriceRowModel> rows = getFlexibleSearchService().<PriceRowModel> search(PRICE_QUERY, params).getResult();
		if (rows.isEmpty() || rows.get(0).getPrice() == null)
		{
			return null;
		}
		final PriceData price = new PriceData();
		price.setValue(BigDecimal.valueOf(rows.get(0).getPrice().doubleValue()));
		price.setCurrencyIso(currency.getIsocode());
		return price;
	}

	protected FlexibleSearchService getFlexibleSearchService()
	{
		return flexibleSearchService;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	protected CommonI18NService getCommonI18NService()
	{
		return commonI18NService;
	}

	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}
}
