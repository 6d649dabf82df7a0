package de.hybris.platform.integration.oms.order.service;

import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.user.AddressModel;

/**
 * The delivery-from strategy treats a null from the OMS or best-POS lookup as not found, and then
 * asks for the store address.
 */
public interface SourcingService
{

	/**
	 * Calls OMS to get the already assigned sourcing location, and returns the address of the location if found.
	 *
	 * @param orderModel
	 * @return
	 */
	AddressModel getSourcingLocationAddressFromOms(final AbstractOrderModel orderModel);

	/**
	 * Iterates through all the delivery point of services from the entries and returns the first found address.
	 *
	 * @param orderModel
	 * @return
	 */
	AddressModel getSourcingLocationAddressFromBestPOS(AbstractOrderModel orderModel);

	/**
	 * Returns address of the store as fallback
	 *
	 * @param orderModel
	 * @return
	 */
	AddressModel getSourcingLocationAddressFromStore(final AbstractOrderModel orderModel);
}
