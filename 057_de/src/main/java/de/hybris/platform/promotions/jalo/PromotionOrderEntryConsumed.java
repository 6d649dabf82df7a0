package de.hybris.platform.promotions.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type PromotionOrderEntryConsumed.
 */
public class PromotionOrderEntryConsumed extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
