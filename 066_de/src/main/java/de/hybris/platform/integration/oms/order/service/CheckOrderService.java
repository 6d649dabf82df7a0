package de.hybris.platform.integration.oms.order.service;

import de.hybris.platform.core.model.order.OrderModel;

/**
 * OMS specific order checks for an Order
 */
public interface CheckOrderService
{
	/**
	 * @param order
	 * @return true if Order is valid for export
	 */
	boolean isValid( OrderModel order );
}
