package de.hybris.platform.commerceservices.externaltax;

import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.user.AddressModel;


/**
 * Finds where an order is shipped from, for the taxes that depend on it.
 */
public interface ShipFromAddressStrategy
{
	/**
	 * @return the address the order ships from, or null if it can't be told
	 */
	AddressModel getShipFromAddressForOrder(AbstractOrderModel order);
}
