package de.hybris.platform.commercesearch.searchandizing.searchprofile.strategy;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commercesearch.model.CategorySolrSearchProfileModel;

import java.util.Collection;
import java.util.List;

/**
 * Encapsulates the logic how to determine the applicable {@link CategorySolrSearchProfileModel}
 */
public interface CategorySolrSearchProfileMatchStrategy
{

	/**
	 * Looks for the nearest {@link CategorySolrSearchProfileModel} for a given category
	 * @param searchProfiles A collection of {@link CategorySolrSearchProfileModel} to evaluate
	 * @param categoryPathCollection A collection of category paths (list of {@link CategoryModel}) to check
	 * @param currentCat The current category
	 * @return The nearest matching {@link CategorySolrSearchProfileModel} or <code>null</code> if no match exists
	 */
	CategorySolrSearchProfileModel findNearestMatch(Collection<CategorySolrSearchProfileModel> searchProfiles, Collection<List<CategoryModel>> categoryPathCollection, final CategoryModel currentCat);

	/**
	 * Looks for the exact matching profile for the given category
	 * @param searchProfiles A collection of {@link CategorySolrSearchProfileModel} to evaluate
	 * @param category A category to match
	 * @return The exact matching {@link CategorySolrSearchProfileModel} or <code>null</code> if no match exists
	 */
	CategorySolrSearchProfileModel findExactMatch(Collection<CategorySolrSearchProfileModel> searchProfiles, CategoryModel category);

}
