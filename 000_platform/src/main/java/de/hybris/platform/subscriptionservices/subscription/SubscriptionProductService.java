package de.hybris.platform.subscriptionservices.subscription;

import de.hybris.platform.core.model.product.ProductModel;


/**
 * Tells subscription products from other products.
 */
public interface SubscriptionProductService
{
	/**
	 * @return whether the product is sold as a subscription
	 */
	boolean isSubscription(ProductModel product);
}
