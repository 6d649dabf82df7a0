/*
 * Deprecated set of questions about content catalogs. It lists the content catalogs, tells content
 * catalogs from product catalogs, and asks whether pages, default pages, CMS items or CMS
 * relations exist.
 */
package de.hybris.platform.cms2.servicelayer.services;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.common.annotations.HybrisDeprecation;
import de.hybris.platform.cms2.model.contents.ContentCatalogModel;

import java.util.Collection;


/**
 * The older entry to the questions about content catalogs and their pages, which
 * {@link de.hybris.platform.cms2.services.ContentCatalogService} answers now.
 */
@Deprecated
@HybrisDeprecation(sinceVersion = "4.4")
public interface CMSUtilService
{
	Collection<ContentCatalogModel> getContentCatalogs();

	/**
	 * orderField is the qualifier of a ContentCatalog attribute to sort by.
	 */
	Collection<ContentCatalogModel> getContentCatalogs(String orderField);

	boolean hasCatalogPages();

	boolean hasCategoryPages();

	/**
	 * The item and relation questions take a catalog version, while the page questions take none
	 * and so depend on context the implementation supplies.
	 */
	boolean hasCMSItems(CatalogVersionModel versionModel);

	boolean hasCMSRelations(CatalogVersionModel versionModel);

	boolean hasContentPages();

	boolean hasDefaultCatalogPage();

	boolean hasDefaultCategoryPage();

	boolean hasDefaultProductPage();

	boolean hasProductPages();

	boolean isContentCatalog(CatalogModel catalog);

	boolean isContentCatalog(CatalogVersionModel catalogVersion);

	boolean isProductCatalog(CatalogModel catalog);

	boolean isProductCatalog(CatalogVersionModel catalogVersion);
}
