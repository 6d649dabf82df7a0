package de.hybris.platform.catalog.jalo;

/**
 * The jalo item of the type CategoryCatalogVersionDifference.
 */
public class CategoryCatalogVersionDifference extends CatalogVersionDifference
{
	private static final long serialVersionUID = 1L;
}
