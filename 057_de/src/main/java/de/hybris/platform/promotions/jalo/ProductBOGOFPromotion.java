package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type ProductBOGOFPromotion.
 */
public class ProductBOGOFPromotion extends ProductPromotion
{
	private static final long serialVersionUID = 1L;
}
