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
 * Evaluates {@link CategorySelectedFacetVisibilityRule} against the chosen {@link CategoryModel}s.
 *
 */
public abstract class AbstractCategorySelectedFacetVisibilityRuleEvaluator<NATIVESEARCHRESULT> implements
		FacetVisibilityRuleEvaluator<NATIVESEARCHRESULT, ProductSearchPageData, CategorySelectedFacetVisibilityRule>
{

	/**
	 * The {@link CommerceCategoryService} used to lookup categories
	 */
	private CommerceCategoryService commerceCategoryService;

	/**
	 * Returns true to keep the facet shown and false to hide it. Hides when any selected category,
	 * from the page category or a category facet breadcrumb, is in the pool or has a pool category
	 * on one of its paths. An empty pool always hides.
	 */
	@Override
	public boolean evaluateFilter(NATIVESEARCHRESULT nativeSearchResult, ProductSearchPageData searchPageData,
			CategorySelectedFacetVisibilityRule rule, FacetData facetToTest)
	{
		final Collection<CategoryModel> categoryPool = rule.getCategories();

		if (CollectionUtils.isEmpty(categoryPool))
		{
			/* The rule is not configured? Always hide */
			return false;
		}

		// A set, so a category that is both the page category and a breadcrumb value is added and
		// tested only once.
		Set<CategoryModel> selectedCategories = new HashSet<CategoryModel>();

		if (StringUtils.isNotBlank(searchPageData.getCategoryCode()))
		{
			selectedCategories.add(getCategoryForCode(searchPageData.getCategoryCode()));
		}

		List<String> categoryFacetCodes = getCategoryFacetCodes(nativeSearchResult);

		List<BreadcrumbData> breadcrumbs = searchPageData.getBreadcrumbs();
		for (BreadcrumbData breadcrumb : breadcrumbs)
		{
			// Only breadcrumbs of category facets count as category selections. Refinements on
			// other facets are ignored.
			if (categoryFacetCodes.contains(breadcrumb.getFacetCode()))
			{
				/* This is a category facet breadcrumb */
				selectedCategories.add(getCategoryForCode(breadcrumb.getFacetValueCode()));
			}
		}

		if (CollectionUtils.isEmpty(selectedCategories))
		{
			/* No category selected, keep showing */
			return true;
		}

		// Any single match is enough to hide, so the order of the set does not change the result.
		for (CategoryModel selectedCategory : selectedCategories)
		{
			if (isMatchedCategorySelection(selectedCategory, categoryPool))
			{
				/* One of the selected categories matches the category pool, hide the facet */
				return false;
			}
		}

		/* No category selected was known to trigger the rule, keep showing */
		return true;
	}

	protected CategoryModel getCategoryForCode(String code)
	{
		return getCommerceCategoryService().getCategoryForCode(code);
	}

	protected Collection<List<CategoryModel>> getPathsForCategory(CategoryModel category)
	{
		return getCommerceCategoryService().getPathsForCategory(category);
	}

	/**
	 * Returns true if the selected category or one of the categories on its paths occurs in the pool
	 *
	 * @param selectedCategory the category selected on the breadcrumb
	 * @param categoryPool the categories configured for the rule
	 * @return true if the selection matches the pool
	 */
	protected boolean isMatchedCategorySelection(CategoryModel selectedCategory, Collection<CategoryModel> categoryPool)
	{
		if (categoryPool.contains(selectedCategory))
		{
			/*
			 * Direct match between category selection and pool, we can break here regardless of category paths and facet
			 * settings.
			 */
			return true;
		}

		/*
		 * Determine if the to test against category is part of a greater context. If so, check if the rule has been configured
		 * for any of these contexts
		 */
		Collection<List<CategoryModel>> pathsFromSelectedCategory = getPathsForCategory(selectedCategory);
		// A pool category anywhere on any path of the selection counts as a match. For example,
		// selecting a child category hides the facet when the pool holds its parent.
		for (List<CategoryModel> path : pathsFromSelectedCategory)
		{
			for (CategoryModel allowedCategory : categoryPool)
			{
				if (path.contains(allowedCategory))
				{
					return true;
				}
			}
		}
		return false;
	}

	protected abstract List<String> getCategoryFacetCodes(NATIVESEARCHRESULT nativeSearchResult);

	public CommerceCategoryService getCommerceCategoryService()
	{
		return commerceCategoryService;
	}

	/**
	 * @param commerceCategoryService the commerceCategoryService to set
	 */
	@Required
	public void setCommerceCategoryService(CommerceCategoryService commerceCategoryService)
	{
		this.commerceCategoryService = commerceCategoryService;
	}

}
