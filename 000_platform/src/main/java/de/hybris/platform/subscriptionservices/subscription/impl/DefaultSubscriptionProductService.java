package de.hybris.platform.subscriptionservices.subscription.impl;

import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.subscriptionservices.model.SubscriptionProductModel;
import de.hybris.platform.subscriptionservices.subscription.SubscriptionProductService;


/**
 * A product is sold as a subscription when it is of the type SubscriptionProduct.
 */
public class DefaultSubscriptionProductService implements SubscriptionProductService
{
	@Override
	public boolean isSubscription(final ProductModel product)
	{
		return product instanceof SubscriptionProductModel;
	}
}
