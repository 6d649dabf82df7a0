package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type OrderThresholdDiscountPromotion.
 */
public class OrderThresholdDiscountPromotion extends OrderPromotion
{
	private static final long serialVersionUID = 1L;
}
