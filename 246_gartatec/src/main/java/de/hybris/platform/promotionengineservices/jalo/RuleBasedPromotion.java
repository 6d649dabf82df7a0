package de.hybris.platform.promotionengineservices.jalo;

import de.hybris.platform.promotions.jalo.AbstractPromotion;

/**
 * The jalo item of the type RuleBasedPromotion.
 */
public class RuleBasedPromotion extends AbstractPromotion
{
	private static final long serialVersionUID = 1L;
}
