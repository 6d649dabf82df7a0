package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type CachedPromotionOrderEntryConsumed.
 */
public class CachedPromotionOrderEntryConsumed extends PromotionOrderEntryConsumed
{
	private static final long serialVersionUID = 1L;
}
