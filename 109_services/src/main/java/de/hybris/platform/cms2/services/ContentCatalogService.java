package de.hybris.platform.cms2.services;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.contents.ContentCatalogModel;

import java.util.Collection;


/**
 * Answers questions about content catalogs, the CMS items of their versions and the pages of the session's catalog
 * versions.
 */
public interface ContentCatalogService
{
	/**
	 * @return every content catalog, ordered by id
	 */
	Collection<ContentCatalogModel> getContentCatalogs();

	/**
	 * @return every content catalog, ordered by the ContentCatalog attribute of the qualifier
	 */
	Collection<ContentCatalogModel> getContentCatalogs(String orderField);

	/**
	 * @return whether the session's catalog versions hold a catalog page
	 */
	boolean hasCatalogPages();

	/**
	 * @return whether the session's catalog versions hold a category page
	 */
	boolean hasCategoryPages();

	/**
	 * @return whether the session's catalog versions hold a content page
	 */
	boolean hasContentPages();

	/**
	 * @return whether the session's catalog versions hold a product page
	 */
	boolean hasProductPages();

	/**
	 * @return whether the session's catalog versions hold a catalog page that is a default page
	 */
	boolean hasDefaultCatalogPage();

	/**
	 * @return whether the session's catalog versions hold a category page that is a default page
	 */
	boolean hasDefaultCategoryPage();

	/**
	 * @return whether the session's catalog versions hold a product page that is a default page
	 */
	boolean hasDefaultProductPage();

	/**
	 * @return whether the catalog version holds a CMS item (a page, template, slot, component, restriction or
	 *         navigation item)
	 */
	boolean hasCMSItems(CatalogVersionModel catalogVersion);

	/**
	 * @return whether the catalog version holds a CMS relation (a slot assigned to a page or template)
	 */
	boolean hasCMSRelations(CatalogVersionModel catalogVersion);

	boolean isContentCatalog(CatalogModel catalog);

	boolean isContentCatalog(CatalogVersionModel catalogVersion);

	/**
	 * @return whether the catalog holds products: it is neither a content catalog nor a classification system
	 */
	boolean isProductCatalog(CatalogModel catalog);

	boolean isProductCatalog(CatalogVersionModel catalogVersion);
}
