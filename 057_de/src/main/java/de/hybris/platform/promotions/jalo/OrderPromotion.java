package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type OrderPromotion.
 */
public class OrderPromotion extends AbstractPromotion
{
	private static final long serialVersionUID = 1L;
}
