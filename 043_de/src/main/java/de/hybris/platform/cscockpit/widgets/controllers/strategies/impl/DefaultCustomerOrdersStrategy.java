/*
 * Lists a customer's orders, keeping only those whose original version is unset, so orders
 * recorded as versions of another order are left out; a null customer gives an empty list.
 */
package de.hybris.platform.cscockpit.widgets.controllers.strategies.impl;

import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.cscockpit.widgets.controllers.strategies.CustomerOrdersStrategy;

import java.util.ArrayList;
import java.util.Collection;

public class DefaultCustomerOrdersStrategy implements CustomerOrdersStrategy {
	public Collection<OrderModel> getCustomerOrders(CustomerModel customer) {
		Collection<OrderModel> orders = new ArrayList();
		if (customer != null) {
			for (OrderModel order : customer.getOrders()) {
				if (order.getOriginalVersion() == null) {
					orders.add(order);
				}
			}
		}
		return orders;
	}
}
