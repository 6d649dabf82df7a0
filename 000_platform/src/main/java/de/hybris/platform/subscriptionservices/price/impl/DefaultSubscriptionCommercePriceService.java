package de.hybris.platform.subscriptionservices.price.impl;

import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.subscriptionservices.model.SubscriptionPricePlanModel;
import de.hybris.platform.subscriptionservices.price.SubscriptionCommercePriceService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * Finds a product's price plan (a price row of the type SubscriptionPricePlan) in the session's currency; of several,
 * the one created first.
 */
public class DefaultSubscriptionCommercePriceService implements SubscriptionCommercePriceService
{
	private static final String QUERY = "SELECT {pk} FROM {SubscriptionPricePlan} WHERE {product} = ?product "
			+ "AND {currency} = ?currency ORDER BY {creationtime}, {pk}";

	private FlexibleSearchService flexibleSearchService;
	private CommonI18NService commonI18NService;

	@Override
	public SubscriptionPricePlanModel getSubscriptionPricePlanForProduct(final ProductModel product)
	{
		final CurrencyModel currency = getCommonI18NService().getCurrentCurrency();
		if (product == null || currency == null)
		{
			return null;
		}
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put("product", product);
		params.put("currency", currency);
		final List<SubscriptionPricePlanModel> plans = getFlexibleSearchService().<SubscriptionPricePlanModel> search(QUERY,
				params).getResult();
		return plans.isEmpty() ? null : plans.get(0);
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
