package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type ProductSteppedMultiBuyPromotion.
 */
public class ProductSteppedMultiBuyPromotion extends ProductPromotion
{
	private static final long serialVersionUID = 1L;
}
