package de.hybris.platform.promotions.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type PromotionPriceRow.
 */
public class PromotionPriceRow extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
