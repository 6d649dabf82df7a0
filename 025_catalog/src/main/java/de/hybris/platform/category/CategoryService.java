package de.hybris.platform.category;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.category.model.CategoryModel;

import java.util.Collection;


/**
 * Finds categories by code and in their hierarchy.
 */
public interface CategoryService
{
	/**
	 * @return the category of the code in the session's catalog versions
	 * @throws de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException
	 *            if there is none
	 * @throws de.hybris.platform.servicelayer.exceptions.AmbiguousIdentifierException
	 *            if several of the session's catalog versions have one
	 */
	CategoryModel getCategoryForCode(String code);

	/**
	 * @return the category of the code in the catalog version
	 * @throws de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException
	 *            if there is none
	 */
	CategoryModel getCategoryForCode(CatalogVersionModel catalogVersion, String code);

	/**
	 * @return the categories of the catalog version that have no super category there, ordered by code
	 */
	Collection<CategoryModel> getRootCategoriesForCatalogVersion(CatalogVersionModel catalogVersion);
}
