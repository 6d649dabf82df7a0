package de.hybris.platform.commerceservices.jalo.promotions;

import de.hybris.platform.promotions.jalo.AbstractPromotionRestriction;

/**
 * The jalo item of the type PromotionOrderRestriction.
 */
public class PromotionOrderRestriction extends AbstractPromotionRestriction
{
	private static final long serialVersionUID = 1L;
}
