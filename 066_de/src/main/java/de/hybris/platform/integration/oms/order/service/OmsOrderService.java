package de.hybris.platform.integration.oms.order.service;

import de.hybris.platform.core.model.order.OrderModel;

/**
 * Create and submit an Order in the oms And flag the OMS order failed on Technical error.
 */
public interface OmsOrderService
{
	/**
	 * @param order
	 */
	void createOmsOrder( final OrderModel order );

	/**
	 * @param orderModel
	 * @param e
	 */
	void flagTheOrderAsFailed( final OrderModel orderModel, Exception e );
}
