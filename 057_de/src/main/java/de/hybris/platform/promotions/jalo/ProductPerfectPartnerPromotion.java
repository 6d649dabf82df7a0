package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type ProductPerfectPartnerPromotion.
 */
public class ProductPerfectPartnerPromotion extends ProductPromotion
{
	private static final long serialVersionUID = 1L;
}
