package de.hybris.platform.subscriptionfacades.order.converters.populator;

import de.hybris.platform.commercefacades.order.data.OrderData;
import de.hybris.platform.core.model.order.OrderModel;


/**
 * Fills a placed order's totals per billing time: the master order's and its child orders'.
 */
public class SubscriptionOrderPopulator extends AbstractSubscriptionOrderPopulator<OrderModel, OrderData>
{
	@Override
	public void populate(final OrderModel source, final OrderData target)
	{
		addOrderPrices(source, target);
	}
}
