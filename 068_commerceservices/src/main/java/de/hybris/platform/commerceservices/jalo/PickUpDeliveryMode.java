package de.hybris.platform.commerceservices.jalo;

import de.hybris.platform.jalo.order.delivery.DeliveryMode;

/**
 * The jalo item of the type PickUpDeliveryMode.
 */
public class PickUpDeliveryMode extends DeliveryMode
{
	private static final long serialVersionUID = 1L;
}
