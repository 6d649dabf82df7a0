package de.hybris.platform.commerceservices.category.impl;

import de.hybris.platform.category.CategoryService;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commerceservices.category.CommerceCategoryService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * Finds categories through the category service; a category's paths follow its super categories up to the roots.
 */
public class DefaultCommerceCategoryService implements CommerceCategoryService
{
	private CategoryService categoryService;

	@Override
	public CategoryModel getCategoryForCode(final String code)
	{
		return categoryService.getCategoryForCode(code);
	}

	@Override
	public Collection<List<CategoryModel>> getPathsForCategory(final CategoryModel category)
	{
		final List<List<CategoryModel>> paths = new ArrayList<>();
		collectPaths(category, new ArrayList<CategoryModel>(), paths);
		return paths;
	}

	/**
	 * Adds to the paths those that lead to the category and go on with the categories below it (lowest first).
	 */
	protected void collectPaths(final CategoryModel category, final List<CategoryModel> below,
			final List<List<CategoryModel>> paths)
	{
		final List<CategoryModel> path = new ArrayList<>(below);
		path.add(category);
		final Collection<CategoryModel> supercategories = category.getSupercategories();
		if (supercategories == null || supercategories.isEmpty())
		{
			Collections.reverse(path);
			paths.add(path);
			return;
		}
		for (final CategoryModel supercategory : supercategories)
		{
			collectPaths(supercategory, path, paths);
		}
	}

	@Required
	public void setCategoryService(final CategoryService categoryService)
	{
		this.categoryService = categoryService;
	}
}
