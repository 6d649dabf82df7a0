/*
 * Declares one lookup that returns the orders of a given customer model as a collection.
 */
package de.hybris.platform.cscockpit.widgets.controllers.strategies;

import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.user.CustomerModel;

import java.util.Collection;

public abstract interface CustomerOrdersStrategy {
	public abstract Collection<OrderModel> getCustomerOrders(CustomerModel customer);
}
