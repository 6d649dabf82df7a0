package de.hybris.platform.catalog.jalo;

/**
 * An item of a catalog version that names itself by an ID of its own (the console's catalog browser shows it).
 */
public interface CatalogItem
{
	/**
	 * @return the item's ID within its catalog version
	 */
	String getCatalogItemID();
}
