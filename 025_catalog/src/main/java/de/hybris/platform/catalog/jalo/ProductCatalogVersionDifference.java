package de.hybris.platform.catalog.jalo;

/**
 * The jalo item of the type ProductCatalogVersionDifference.
 */
public class ProductCatalogVersionDifference extends CatalogVersionDifference
{
	private static final long serialVersionUID = 1L;
}
