package de.hybris.platform.subscriptionservices.price;

import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.subscriptionservices.model.SubscriptionPricePlanModel;


/**
 * The prices of subscription products.
 */
public interface SubscriptionCommercePriceService
{
	/**
	 * @return the product's price plan in the session's currency, or null where it has none
	 */
	SubscriptionPricePlanModel getSubscriptionPricePlanForProduct(ProductModel product);
}
