package de.hybris.platform.integration.commons.strategies;

import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.user.AddressModel;


/**
 * Finds where an order goes.
 */
public interface OndemandDeliveryAddressStrategy
{
	/**
	 * @return the address that the order is delivered to, or null if it has none
	 */
	AddressModel getDeliveryAddressForOrder(AbstractOrderModel order);
}
