/*
 * Decides whether a sort with a selected-category-hierarchy condition is taken out of a search. It
 * asks the navigational state service for the categories the search is narrowed to and expands
 * each into its root-to-category paths through the commerce category service. The sort is kept as
 * soon as any path passes through the condition's root category.
 */
package de.hybris.platform.commercesearch.searchandizing.sorting.evaluators.impl;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commercesearch.model.AbstractSolrSortConditionModel;
import de.hybris.platform.commercesearch.model.SelectedCategoryHierarchySolrSortConditionModel;
import de.hybris.platform.commercesearch.searchandizing.navigationalstate.NavigationalStateService;
import de.hybris.platform.commercesearch.searchandizing.sorting.evaluators.IndexedTypeSortEvaluator;
import de.hybris.platform.commerceservices.category.CommerceCategoryService;
import de.hybris.platform.commerceservices.search.solrfacetsearch.config.IndexedTypeSort;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchRequest;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;

import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * Evaluates a {@link SelectedCategoryHierarchySolrSortConditionModel}: the sort stays only where a category that the
 * search is narrowed to is the condition's root category or lies below it.
 */
public class SelectedCategoryHierarchySortEvaluator implements IndexedTypeSortEvaluator
{
	private NavigationalStateService navigationalStateService;
	private CommerceCategoryService commerceCategoryService;

	@Override
	public boolean evaluateFilter(final SolrSearchRequest request, final IndexedTypeSort sort,
			final AbstractSolrSortConditionModel condition)
	{
		// A condition of any other type makes this cast throw ClassCastException.
		final CategoryModel root = ((SelectedCategoryHierarchySolrSortConditionModel) condition).getRootCategory();
		for (final CategoryModel selected : navigationalStateService.extractSelectedCategories(
				(SearchQuery) request.getSearchQuery(), request.getSearchQueryData()))
		{
			for (final List<CategoryModel> path : commerceCategoryService.getPathsForCategory(selected))
			{
				// A path runs from a root down to the selected category, so containing the root
				// means the selected category is the root or lies below it; for example, path
				// [root, shoes, boots] for the selected boots keeps the sort (false).
				if (path.contains(root))
				{
					return false;
				}
			}
		}
		// No selected category, or none under the root, filters the sort out, so a search with no
		// category narrowing never offers it.
		return true;
	}

	@Required
	public void setNavigationalStateService(final NavigationalStateService navigationalStateService)
	{
		this.navigationalStateService = navigationalStateService;
	}

	@Required
	public void setCommerceCategoryService(final CommerceCategoryService commerceCategoryService)
	{
		this.commerceCategoryService = commerceCategoryService;
	}
}
