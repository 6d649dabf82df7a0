package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type CachedPromotionResult.
 */
public class CachedPromotionResult extends PromotionResult
{
	private static final long serialVersionUID = 1L;
}
