package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type CachedPromotionOrderAdjustTotalAction.
 */
public class CachedPromotionOrderAdjustTotalAction extends PromotionOrderAdjustTotalAction
{
	private static final long serialVersionUID = 1L;
}
