package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type OrderThresholdFreeVoucherPromotion.
 */
public class OrderThresholdFreeVoucherPromotion extends OrderPromotion
{
	private static final long serialVersionUID = 1L;
}
