package de.hybris.platform.jalo.order.price;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type Discount; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class Discount extends GenericItem
{
	// no members of its own
}
