package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type CachedPromotionOrderEntryAdjustAction.
 */
public class CachedPromotionOrderEntryAdjustAction extends PromotionOrderEntryAdjustAction
{
	private static final long serialVersionUID = 1L;
}
