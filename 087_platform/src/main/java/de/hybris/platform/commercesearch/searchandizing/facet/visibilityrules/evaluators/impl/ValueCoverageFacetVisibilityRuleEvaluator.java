package de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.evaluators.impl;

import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.config.ValueCoverageFacetVisibilityRule;
import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.evaluators.FacetVisibilityRuleEvaluator;
import de.hybris.platform.commerceservices.search.facetdata.FacetData;
import de.hybris.platform.commerceservices.search.facetdata.FacetValueData;
import de.hybris.platform.commerceservices.search.pagedata.SearchPageData;

import java.util.List;

/**
 * Evaluator that determines if a facet is visible or not.<br/>
 * The visibility is determined by aggregating the facets value counts over all facet values and determing if the
 * resulting number is less than a certain percentage of the search results in total.
 * 
 *
 */
public class ValueCoverageFacetVisibilityRuleEvaluator<NATIVESEARCHRESULT>
		implements FacetVisibilityRuleEvaluator<NATIVESEARCHRESULT, SearchPageData, ValueCoverageFacetVisibilityRule>
{
	/**
	 * Shown only while coverage stays below the percentage. For example, 40 of 200 results is 20
	 * percent: a rule of 25 keeps the facet, and a rule of 20 hides it.
	 */
	@Override
	public boolean evaluateFilter(NATIVESEARCHRESULT nativeSearchResult, SearchPageData searchPageData,
			ValueCoverageFacetVisibilityRule rule, FacetData facetToTest)
	{
		final long percentage = rule.getPercentage().longValue();

		return !(calculateFacetValueCoverage(nativeSearchResult, searchPageData, rule, facetToTest) >= percentage);
	}

	protected double calculateFacetValueCoverage(NATIVESEARCHRESULT nativeSearchResult, SearchPageData searchPageData,
			ValueCoverageFacetVisibilityRule rule, FacetData facetToTest)
	{
		final long totalNumberOfResults = searchPageData.getPagination().getTotalNumberOfResults();
		final long facetNumberOfResults = getCombinedFacetValueCount(nativeSearchResult, searchPageData, rule, facetToTest);

		// 100.0d comes first so the division is done in double, not truncated long arithmetic.
		// With zero total results the quotient is NaN or Infinity, so the facet is shown or hidden
		// accordingly.
		final double percentageValueNumberOfResults = 100.0d * facetNumberOfResults / totalNumberOfResults;
		return percentageValueNumberOfResults;
	}


	/**
	 * Sums the counts of all values without a cap. When products carry several values the sum can
	 * exceed the total, giving coverage above 100.
	 */
	protected long getCombinedFacetValueCount(NATIVESEARCHRESULT nativeSearchResult, SearchPageData searchPageData,
			ValueCoverageFacetVisibilityRule rule, FacetData facetToTest)
	{
		long runningCount = 0;
		List<FacetValueData> values = facetToTest.getValues();
		for (FacetValueData value : values)
		{
			runningCount += value.getCount();
		}
		return runningCount;
	}
}
