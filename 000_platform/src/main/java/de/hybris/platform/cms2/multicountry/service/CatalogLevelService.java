package de.hybris.platform.cms2.multicountry.service;

import de.hybris.platform.cms2.model.contents.ContentCatalogModel;

import java.util.Collection;


/**
 * The levels of the content catalogs of a multi-country hierarchy: a top-level catalog has no super catalog, a
 * bottom-level catalog has no sub catalogs, and the others lie in between.
 */
public interface CatalogLevelService
{
	/**
	 * @return the catalog's level, counted from 0 for a catalog without super catalog
	 */
	int getCatalogLevel(ContentCatalogModel catalog);

	boolean isTopLevel(ContentCatalogModel catalog);

	boolean isIntermediateLevel(ContentCatalogModel catalog);

	boolean isBottomLevel(ContentCatalogModel catalog);

	/**
	 * @return the catalog's sub catalogs and theirs, down to the bottom level, each before its own sub catalogs
	 */
	Collection<ContentCatalogModel> getAllSubCatalogs(ContentCatalogModel catalog);
}
