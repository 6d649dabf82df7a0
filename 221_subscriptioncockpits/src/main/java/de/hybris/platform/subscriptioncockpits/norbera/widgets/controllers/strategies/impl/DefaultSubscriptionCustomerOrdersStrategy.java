/*
 * Lists a customer's orders for the cockpit. It keeps only orders that have neither an original
 * version nor a parent, which leaves out versioned copies and child orders. A null customer gives
 * an empty, modifiable list.
 */
package de.hybris.platform.subscriptioncockpits.norbera.widgets.controllers.strategies.impl;

import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.cscockpit.widgets.controllers.strategies.impl.DefaultCustomerOrdersStrategy;

import java.util.ArrayList;
import java.util.Collection;

public class DefaultSubscriptionCustomerOrdersStrategy extends DefaultCustomerOrdersStrategy
{

	@Override
	public Collection<OrderModel> getCustomerOrders(final CustomerModel customer)
	{
		final Collection<OrderModel> orders = new ArrayList<OrderModel>();
		if (customer != null)
		{
			for (final OrderModel order : customer.getOrders())
			{
				if (order.getOriginalVersion() == null && order.getParent() == null)
				{
					orders.add(order);
				}
			}
			return orders;
		}
		return orders;
	}

}
