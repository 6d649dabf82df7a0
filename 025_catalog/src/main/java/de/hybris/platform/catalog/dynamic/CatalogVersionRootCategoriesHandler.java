/*
 * Answers a catalog version's root categories from the category service, copied into a new list on
 * each read; writing the attribute is refused.
 */
package de.hybris.platform.catalog.dynamic;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.category.CategoryService;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.servicelayer.model.attribute.DynamicAttributeHandler;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * The root categories of a catalog version: its categories that have no super category in it.
 */
public class CatalogVersionRootCategoriesHandler implements DynamicAttributeHandler<List<CategoryModel>, CatalogVersionModel>
{
	private CategoryService categoryService;

	@Required
	public void setCategoryService(final CategoryService categoryService)
	{
		this.categoryService = categoryService;
	}

	@Override
	public List<CategoryModel> get(final CatalogVersionModel catalogVersion)
	{
		// Each read queries the service again and wraps the answer in a new mutable list that the
		// caller owns.
		return new ArrayList<>(categoryService.getRootCategoriesForCatalogVersion(catalogVersion));
	}

	@Override
	public void set(final CatalogVersionModel catalogVersion, final List<CategoryModel> value)
	{
		// Every write throws, so the attribute can only be read.
		throw new UnsupportedOperationException("the root categories of a catalog version follow from its categories");
	}
}
