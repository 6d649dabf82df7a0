package de.hybris.platform.jalo.product;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type Unit; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class Unit extends GenericItem
{
	// no members of its own
}
