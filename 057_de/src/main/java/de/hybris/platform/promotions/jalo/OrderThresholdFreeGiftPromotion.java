package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type OrderThresholdFreeGiftPromotion.
 */
public class OrderThresholdFreeGiftPromotion extends OrderPromotion
{
	private static final long serialVersionUID = 1L;
}
