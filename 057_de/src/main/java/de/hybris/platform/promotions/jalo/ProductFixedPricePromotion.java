package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type ProductFixedPricePromotion.
 */
public class ProductFixedPricePromotion extends ProductPromotion
{
	private static final long serialVersionUID = 1L;
}
