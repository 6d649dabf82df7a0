package de.hybris.platform.commerceservices.category;

import de.hybris.platform.category.model.CategoryModel;

import java.util.Collection;
import java.util.List;


/**
 * Finds categories of the session's catalog versions and the paths that lead to them.
 */
public interface CommerceCategoryService
{
	/**
	 * @return the category of the code among the session's catalog versions
	 */
	CategoryModel getCategoryForCode(String code);

	/**
	 * @return every path from a root category down to the category, each a list that starts with the root and ends
	 *         with the category
	 */
	Collection<List<CategoryModel>> getPathsForCategory(CategoryModel category);
}
