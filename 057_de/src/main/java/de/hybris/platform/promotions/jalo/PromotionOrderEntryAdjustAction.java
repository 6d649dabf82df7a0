package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type PromotionOrderEntryAdjustAction.
 */
public class PromotionOrderEntryAdjustAction extends AbstractPromotionAction
{
	private static final long serialVersionUID = 1L;
}
