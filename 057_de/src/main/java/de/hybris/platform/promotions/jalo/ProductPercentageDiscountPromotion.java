package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type ProductPercentageDiscountPromotion.
 */
public class ProductPercentageDiscountPromotion extends ProductPromotion
{
	private static final long serialVersionUID = 1L;
}
