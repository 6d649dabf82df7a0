package de.hybris.platform.promotionengineservices.jalo;

/**
 * The jalo item of the type RuleBasedOrderAddProductAction.
 */
public class RuleBasedOrderAddProductAction extends AbstractRuleBasedPromotionAction
{
	private static final long serialVersionUID = 1L;
}
