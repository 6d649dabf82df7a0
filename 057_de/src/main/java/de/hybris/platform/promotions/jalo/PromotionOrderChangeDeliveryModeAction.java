package de.hybris.platform.promotions.jalo;

/**
 * The jalo item of the type PromotionOrderChangeDeliveryModeAction.
 */
public class PromotionOrderChangeDeliveryModeAction extends AbstractPromotionAction
{
	private static final long serialVersionUID = 1L;
}
