package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type ProductOneToOnePerfectPartnerPromotion.
 */
public class ProductOneToOnePerfectPartnerPromotion extends ProductPromotion
{
	private static final long serialVersionUID = 1L;
}
