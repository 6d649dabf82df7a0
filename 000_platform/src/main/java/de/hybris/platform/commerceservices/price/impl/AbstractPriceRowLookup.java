package de.hybris.platform.commerceservices.price.impl;

import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.europe1.model.PriceRowModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * Finds a product's price row of a type (PriceRow or a sub type) in the session currency; of several, the one created
 * first.
 */
public abstract class AbstractPriceRowLookup
{
	private FlexibleSearchService flexibleSearchService;
	private CommonI18NService commonI18NService;

	/**
	 * @return the product's first price row of the type in the session currency; null where there is no product, no
	 *         session currency or no such row
	 */
	protected <T extends PriceRowModel> T findPriceRow(final String typeCode, final ProductModel product)
	{
		final CurrencyModel currency = getCommonI18NService().getCurrentCurrency();
		if (product == null || currency == null)
		{
			return null;
		}
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put("product", product);
		params.put("currency", currency);
		final List<T> rows = getFlexibleSearchService().<T> search(
				"SELECT {pk} FROM {" + typeCode + "} WHERE {product} = ?product AND {currency} = ?currency "
						+ "ORDER BY {creationtime}, {pk}", params).getResult();
		return rows.isEmpty() ? null : rows.get(0);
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
