package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type OrderThresholdChangeDeliveryModePromotion.
 */
public class OrderThresholdChangeDeliveryModePromotion extends OrderPromotion
{
	private static final long serialVersionUID = 1L;
}
