package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type CachedPromotionNullAction.
 */
public class CachedPromotionNullAction extends PromotionNullAction
{
	private static final long serialVersionUID = 1L;
}
