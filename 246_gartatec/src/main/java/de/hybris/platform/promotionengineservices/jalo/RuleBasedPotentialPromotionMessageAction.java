package de.hybris.platform.promotionengineservices.jalo;

/**
 * The jalo item of the type RuleBasedPotentialPromotionMessageAction.
 */
public class RuleBasedPotentialPromotionMessageAction extends AbstractRuleBasedPromotionAction
{
	private static final long serialVersionUID = 1L;
}
