package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type ProductPerfectPartnerBundlePromotion.
 */
public class ProductPerfectPartnerBundlePromotion extends ProductPromotion
{
	private static final long serialVersionUID = 1L;
}
