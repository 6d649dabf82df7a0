/*
 * Answers a catalog's root categories by handing its active catalog version to the category
 * service and copying the result into a new list; writing the attribute is refused.
 */
package de.hybris.platform.catalog.dynamic;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.category.CategoryService;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.servicelayer.model.attribute.DynamicAttributeHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * The root categories of a catalog: those of its active catalog version (none while it has none).
 */
public class CatalogRootCategoriesHandler implements DynamicAttributeHandler<List<CategoryModel>, CatalogModel>
{
	private CategoryService categoryService;

	@Required
	public void setCategoryService(final CategoryService categoryService)
	{
		this.categoryService = categoryService;
	}

	@Override
	public List<CategoryModel> get(final CatalogModel catalog)
	{
		// With no active version the service is not asked and an immutable empty list comes back;
		// otherwise each call gives a fresh mutable copy.
		return catalog.getActiveCatalogVersion() == null ? Collections.emptyList()
				: new ArrayList<>(categoryService.getRootCategoriesForCatalogVersion(catalog.getActiveCatalogVersion()));
	}

	@Override
	public void set(final CatalogModel catalog, final List<CategoryModel> value)
	{
		// Every write throws, so the attribute can only be read.
		throw new UnsupportedOperationException("the root categories of a catalog are those of its active version");
	}
}
