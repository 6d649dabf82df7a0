/*
 * Stand-in for an API of the order management client library com.calvitro.oms (not served by any public registry).
 */
package com.calvitro.oms.api.order;

import com.calvitro.oms.domain.order.Order;
import com.calvitro.oms.domain.order.UpdatedSinceList;

import java.util.Date;


/**
 * The orders of the order management system.
 */
public interface OrderFacade
{
	/**
	 * Creates the order, which the system then sources from its locations.
	 */
	void createOrder(Order order);

	/**
	 * @return the ids of the orders that changed after the time
	 */
	UpdatedSinceList<String> getOrderIdsUpdatedAfter(Date since);

	/**
	 * @return the order of the id
	 */
	Order getOrderByOrderId(String orderId);
}
