package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type OrderThresholdPerfectPartnerPromotion.
 */
public class OrderThresholdPerfectPartnerPromotion extends OrderPromotion
{
	private static final long serialVersionUID = 1L;
}
