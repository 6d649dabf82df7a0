package de.hybris.platform.ordercancel;

import de.hybris.platform.core.model.order.OrderModel;


/**
 * A request to cancel an order.
 */
public class OrderCancelRequest
{
	private final OrderModel order;

	public OrderCancelRequest(final OrderModel order)
	{
		this.order = order;
	}

	public OrderModel getOrder()
	{
		return order;
	}
}
