package de.hybris.platform.promotionengineservices.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type CatForPromotionSourceRule.
 */
public class CatForPromotionSourceRule extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
