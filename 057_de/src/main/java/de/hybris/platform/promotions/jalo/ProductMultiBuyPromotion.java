package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type ProductMultiBuyPromotion.
 */
public class ProductMultiBuyPromotion extends ProductPromotion
{
	private static final long serialVersionUID = 1L;
}
