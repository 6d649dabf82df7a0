package de.hybris.platform.integration.oms.order.service;

import com.calvitro.oms.domain.order.Order;
import com.calvitro.oms.domain.order.UpdatedSinceList;

import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.integration.oms.order.data.OrderPlacementResult;

import java.util.Date;

/**
 * Delegate call to Oms API related to {@link OrderModel}
 *
 *
 */
public interface OmsOrderService
{
	/**
	 * Create the order in OMS
	 *
	 * @param orderModel
	 * @return OrderPlacementResult
	 */
	public OrderPlacementResult createOmsOrder(OrderModel orderModel);

	/**
	 * Reports the order as failed
	 *
	 * @param orderModel
	 *           the order that could not be sent
	 * @param orderPlacementResult
	 *           the cause of the failure
	 */
	void flagTheOrderAsFailed(OrderModel orderModel, Throwable orderPlacementResult);

	/**
	 * Gets orders ids updated since given timestamp
	 *
	 * @param updatedSince
	 * @return updated orders ids
	 */
	UpdatedSinceList<String> getUpdatedOrderIds(Date updatedSince);

	/**
	 * Gets the OMS order with the given id
	 *
	 * @param orderId
	 * @return OMS order
	 */
	Order getOrderByOrderId(String orderId);



}
