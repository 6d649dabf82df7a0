package de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.evaluators.impl;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.config.CategorySelectedFacetVisibilityRule;
import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.evaluators.FacetVisibilityRuleEvaluator;
import de.hybris.platform.commerceservices.category.CommerceCategoryService;
import de.hybris.platform.commerceservices.search.facetdata.BreadcrumbData;
import de.hybris.platform.commerceservices.search.facetdata.FacetData;
import de.hybris.platform.commerceservices.search.facetdata.ProductSearchPageData;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * Abstract implementation of {@link FacetVisibilityRuleEvaluator}, taking care of every search engine visibility rule
 *         evaluator that use {@link CategorySelectedFacetVisibilityRule}. Subclasses are in charge of providing the
 *         facet codes present in the search engine representation ({@code R}), and the logic of evaluation.
 * 
 *
 * @param <R>
 *           represent the search engine representation, ex, for Solr, it will be
 *           {@link de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchResponse SolrSearchResponse}
 */
public abstract class AbstractCategorySelectedFacetVisibilityRuleEvaluator<R> implements FacetVisibilityRuleEvaluator<R, ProductSearchPageData, CategorySelectedFacetVisibilityRule>
{
	private CommerceCategoryService commerceCategoryService;

	/**
	 * Returns false when the rule lists no categories or when any selected category matches the
	 * pool. Returns true when nothing is selected or when no selection matches.
	 */
	@Override
	public boolean evaluateFilter(final R nativeSearchResult, final ProductSearchPageData searchPageData, final CategorySelectedFacetVisibilityRule rule,
			final FacetData facetToTest)
	{
		final Collection<CategoryModel> categoryPool = rule.getCategories();
		if (categoryPool.isEmpty())
		{
			return false;
		}

		// A set, so a category chosen both as the page category and in a breadcrumb is checked
		// once.
		final Set<CategoryModel> selectedCategories = new HashSet<CategoryModel>();
		if (StringUtils.isNotBlank(searchPageData.getCategoryCode()))
		{
			selectedCategories.add(getCategoryForCode(searchPageData.getCategoryCode()));
		}

		// add category facets
		final List<String> categoryFacetCodes = getCategoryFacetCodes(nativeSearchResult);
		final List<BreadcrumbData> breadcrumbs = searchPageData.getBreadcrumbs();
		// Breadcrumbs of non-category facets are ignored. Only facet codes that the subclass
		// reports as category facets add a selection.
		for (final BreadcrumbData breadcrumb : breadcrumbs)
		{
			if (categoryFacetCodes.contains(breadcrumb.getFacetCode()))
			{
				selectedCategories.add(getCategoryForCode(breadcrumb.getFacetValueCode()));
			}
		}

		if (CollectionUtils.isEmpty(selectedCategories))
		{
			return true;
		}

		for (final CategoryModel selectedCategory : selectedCategories)
		{
			if (isMatchedCategorySelection(selectedCategory, categoryPool))
			{
				return false;
			}
		}

		return true;
	}

	protected CategoryModel getCategoryForCode(final String code)
	{
		return getCommerceCategoryService().getCategoryForCode(code);
	}

	protected Collection<List<CategoryModel>> getPathsForCategory(final CategoryModel category)
	{
		return getCommerceCategoryService().getPathsForCategory(category);
	}

	/**
	 * Returns true if the paths from the selectedCategory intersect with the allowed paths defined by the current facet
	 * visibility rule Eg. Safety is selected: "Protection clothing>Coveralls>Cat III"
	 *
	 * @param selectedCategory
	 *           the current selected category
	 * @param categoryPool
	 *           the allowed paths of this visibility rules
	 * @return true if the selected category is "allowed" regarding the visibility rule.
	 */
	protected boolean isMatchedCategorySelection(final CategoryModel selectedCategory,
			final Collection<CategoryModel> categoryPool)
	{
		// A direct hit skips the path lookup. Otherwise a pool category counts when it appears on
		// any path returned for the selected category. For example, with pool {Clothing},
		// Coveralls matches through the path Clothing>Coveralls.
		if (categoryPool.contains(selectedCategory))
		{
			return true;
		}

		final Collection<List<CategoryModel>> pathsFromSelectedCategory = getPathsForCategory(selectedCategory);
		for (final List<CategoryModel> path : pathsFromSelectedCategory)
		{
			for (final CategoryModel allowedCategory : categoryPool)
			{
				if (path.contains(allowedCategory))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns the list of facet codes referring to categories, present in the search engine representation
	 * ({@code nativeSearchResult}).
	 *
	 * @param nativeSearchResult
	 *           representation of the facets, in the search engine specific format
	 * @return a list of category facet codes
	 */
	protected abstract List<String> getCategoryFacetCodes(R nativeSearchResult);

	public CommerceCategoryService getCommerceCategoryService()
	{
		return commerceCategoryService;
	}

	@Required
	public void setCommerceCategoryService(final CommerceCategoryService commerceCategoryService)
	{
		this.commerceCategoryService = commerceCategoryService;
	}

}
