package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type CachedPromotionOrderChangeDeliveryModeAction.
 */
public class CachedPromotionOrderChangeDeliveryModeAction extends PromotionOrderChangeDeliveryModeAction
{
	private static final long serialVersionUID = 1L;
}
