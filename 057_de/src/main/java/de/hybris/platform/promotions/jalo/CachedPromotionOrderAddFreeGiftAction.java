package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type CachedPromotionOrderAddFreeGiftAction.
 */
public class CachedPromotionOrderAddFreeGiftAction extends PromotionOrderAddFreeGiftAction
{
	private static final long serialVersionUID = 1L;
}
