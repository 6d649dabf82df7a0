package de.hybris.platform.subscriptionfacades.order.converters.populator;

import de.hybris.platform.commercefacades.order.data.CartData;
import de.hybris.platform.core.model.order.CartModel;


/**
 * Fills a cart's totals per billing time: the master cart's and its child carts'.
 */
public class SubscriptionCartPopulator extends AbstractSubscriptionOrderPopulator<CartModel, CartData>
{
	@Override
	public void populate(final CartModel source, final CartData target)
	{
		addOrderPrices(source, target);
	}
}
