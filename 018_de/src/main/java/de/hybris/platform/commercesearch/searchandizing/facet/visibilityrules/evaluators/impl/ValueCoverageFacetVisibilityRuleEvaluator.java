/*
 * Decides whether a facet should be filtered out by comparing how much of the search result its
 * values cover against the percentage set in a value coverage rule. evaluateFilter reads the
 * rule's threshold, calculateFacetValueCoverage turns the result total and the summed value counts
 * from getCombinedFacetValueCount into a percentage, and the filter answer is true when that
 * coverage falls below the threshold.
 */
package de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.evaluators.impl;

import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.config.ValueCoverageFacetVisibilityRule;
import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.evaluators.FacetVisibilityRuleEvaluator;
import de.hybris.platform.commerceservices.search.facetdata.FacetData;
import de.hybris.platform.commerceservices.search.facetdata.FacetValueData;
import de.hybris.platform.commerceservices.search.pagedata.SearchPageData;

import java.util.List;

/**
 * Evaluates value coverage rules.
 *
 * @param <NATIVESEARCHRESULT> Search engine native search result.
 */
public class ValueCoverageFacetVisibilityRuleEvaluator<NATIVESEARCHRESULT> implements FacetVisibilityRuleEvaluator<NATIVESEARCHRESULT, SearchPageData, ValueCoverageFacetVisibilityRule> {

	@Override
	public boolean evaluateFilter(NATIVESEARCHRESULT nativeSearchResult, SearchPageData searchPageData, ValueCoverageFacetVisibilityRule rule,
			FacetData facetToTest) {

		long percentage = rule.getPercentage().longValue(); // NOSONAR
		// With 200 results and value counts 30 and 20, coverage is 25.0; a 40 percent rule gives
		// 25 < 40, so true.
		return !(calculateFacetValueCoverage(searchPageData, facetToTest) >= percentage);

	}

	protected double calculateFacetValueCoverage(SearchPageData searchPageData, FacetData facetToTest) {

		long totalNumberOfResults = searchPageData.getPagination().getTotalNumberOfResults();

		long facetNumberOfResults = getCombinedFacetValueCount(facetToTest);

		// A zero total gives NaN when the facet count is also zero, so evaluateFilter returns
		// true, and Infinity otherwise, so it returns false.
		return (100.0 / totalNumberOfResults) * facetNumberOfResults;

	}


	protected long getCombinedFacetValueCount(FacetData facetToTest) {

		// Adds up the count of every value, so an empty value list yields 0.
		long runningCount = 0;
		List<FacetValueData> values = facetToTest.getValues();
		for (FacetValueData value : values) {
			runningCount += value.getCount();
		}
		return runningCount;
	}

}
