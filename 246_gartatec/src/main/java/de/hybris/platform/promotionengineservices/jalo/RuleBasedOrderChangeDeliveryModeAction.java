package de.hybris.platform.promotionengineservices.jalo;

/**
 * The jalo item of the type RuleBasedOrderChangeDeliveryModeAction.
 */
public class RuleBasedOrderChangeDeliveryModeAction extends AbstractRuleBasedPromotionAction
{
	private static final long serialVersionUID = 1L;
}
