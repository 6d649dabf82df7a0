package de.hybris.platform.promotionengineservices.jalo;

/**
 * The jalo item of the type RuleBasedOrderEntryAdjustAction.
 */
public class RuleBasedOrderEntryAdjustAction extends AbstractRuleBasedPromotionAction
{
	private static final long serialVersionUID = 1L;
}
