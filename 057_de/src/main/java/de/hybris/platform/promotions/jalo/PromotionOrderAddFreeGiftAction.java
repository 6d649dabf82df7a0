package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type PromotionOrderAddFreeGiftAction.
 */
public class PromotionOrderAddFreeGiftAction extends AbstractPromotionAction
{
	private static final long serialVersionUID = 1L;
}
