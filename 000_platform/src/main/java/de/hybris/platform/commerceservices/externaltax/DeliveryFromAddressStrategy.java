package de.hybris.platform.commerceservices.externaltax;

import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.user.AddressModel;


/**
 * Finds where an order is delivered from, for the delivery costs and taxes that depend on it.
 */
public interface DeliveryFromAddressStrategy
{
	/**
	 * @return the address the order is delivered from, or null if it can't be told
	 */
	AddressModel getDeliveryFromAddressForOrder(AbstractOrderModel order);
}
