package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type ProductBundlePromotion.
 */
public class ProductBundlePromotion extends ProductPromotion
{
	private static final long serialVersionUID = 1L;
}
