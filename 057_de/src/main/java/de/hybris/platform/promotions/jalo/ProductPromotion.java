package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type ProductPromotion.
 */
public class ProductPromotion extends AbstractPromotion
{
	private static final long serialVersionUID = 1L;
}
