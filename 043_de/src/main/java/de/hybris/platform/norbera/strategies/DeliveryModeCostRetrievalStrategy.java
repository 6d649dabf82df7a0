package de.hybris.platform.norbera.strategies;

import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;

import java.math.BigDecimal;

/**
 * Called to retrieve the delivery cost of a delivery mode, raw or formatted.
 */
public interface DeliveryModeCostRetrievalStrategy
{
	/**
	 * The default implementation returns null when no cart is open or no cost applies.
	 */
	BigDecimal getDeliveryCostForDeliveryMode(DeliveryModeModel deliveryMode);

	String getFormattedDeliveryCostForDeliveryMode(DeliveryModeModel deliveryMode);
}
