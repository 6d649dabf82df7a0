package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type PromotionUserRestriction.
 */
public class PromotionUserRestriction extends AbstractPromotionRestriction
{
	private static final long serialVersionUID = 1L;
}
