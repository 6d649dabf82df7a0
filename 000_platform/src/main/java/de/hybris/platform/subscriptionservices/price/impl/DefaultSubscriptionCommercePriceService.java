package de.hybris.platform.subscriptionservices.price.impl;

import de.hybris.platform.commerceservices.price.impl.AbstractPriceRowLookup;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.subscriptionservices.model.SubscriptionPricePlanModel;
import de.hybris.platform.subscriptionservices.price.SubscriptionCommercePriceService;


/**
 * Finds a product's price plan (a price row of the type SubscriptionPricePlan) in the session's currency; of several,
 * the one created first.
 */
public class DefaultSubscriptionCommercePriceService extends AbstractPriceRowLookup implements
		SubscriptionCommercePriceService
{
	@Override
	public SubscriptionPricePlanModel getSubscriptionPricePlanForProduct(final ProductModel product)
	{
		return findPriceRow("SubscriptionPricePlan", product);
	}
}
