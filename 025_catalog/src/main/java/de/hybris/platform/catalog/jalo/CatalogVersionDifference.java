package de.hybris.platform.catalog.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type CatalogVersionDifference.
 */
public class CatalogVersionDifference extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
