package de.hybris.platform.catalog.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type ProductReference.
 */
public class ProductReference extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
