package de.hybris.platform.order;

import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;

import java.util.Collection;


/**
 * The delivery modes.
 */
public interface DeliveryModeService
{
	/**
	 * @return every delivery mode, of every type, by code
	 */
	Collection<DeliveryModeModel> getAllDeliveryModes();

	/**
	 * @throws de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException
	 *            if there is no delivery mode of the code
	 */
	DeliveryModeModel getDeliveryModeForCode(String code);
}
