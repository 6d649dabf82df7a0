package de.hybris.platform.promotions.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type AbstractPromotion.
 */
public class AbstractPromotion extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
