package de.hybris.platform.jalo.product;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type Product; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class Product extends GenericItem
{
	// no members of its own
}
