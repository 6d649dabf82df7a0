package de.hybris.platform.promotionengineservices.jalo;

/**
 * The jalo item of the type RuleBasedOrderAdjustTotalAction.
 */
public class RuleBasedOrderAdjustTotalAction extends AbstractRuleBasedPromotionAction
{
	private static final long serialVersionUID = 1L;
}
