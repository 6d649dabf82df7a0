package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type PromotionOrderAdjustTotalAction.
 */
public class PromotionOrderAdjustTotalAction extends AbstractPromotionAction
{
	private static final long serialVersionUID = 1L;
}
