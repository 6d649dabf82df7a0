package de.hybris.platform.promotionengineservices.jalo;

import de.hybris.platform.promotions.jalo.AbstractPromotionAction;

/**
 * The jalo item of the type AbstractRuleBasedPromotionAction.
 */
public class AbstractRuleBasedPromotionAction extends AbstractPromotionAction
{
	private static final long serialVersionUID = 1L;
}
