package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type PromotionProductRestriction.
 */
public class PromotionProductRestriction extends AbstractPromotionRestriction
{
	private static final long serialVersionUID = 1L;
}
