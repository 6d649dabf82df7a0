package de.hybris.platform.ordercancel;

import de.hybris.platform.core.model.order.OrderModel;


/**
 * The answer to a request to cancel an order: whether all of it or a part was cancelled.
 */
public class OrderCancelResponse
{
	private final OrderModel order;
	private final boolean partialCancel;

	public OrderCancelResponse(final OrderModel order, final boolean partialCancel)
	{
		this.order = order;
		this.partialCancel = partialCancel;
	}

	public OrderModel getOrder()
	{
		return order;
	}

	public boolean isPartialCancel()
	{
		return partialCancel;
	}
}
