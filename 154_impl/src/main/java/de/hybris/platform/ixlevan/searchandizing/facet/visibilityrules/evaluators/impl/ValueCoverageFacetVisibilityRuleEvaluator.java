package de.hybris.platform.ixlevan.searchandizing.facet.visibilityrules.evaluators.impl;

import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.config.ValueCoverageFacetVisibilityRule;
import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.evaluators.FacetVisibilityRuleEvaluator;
import de.hybris.platform.commerceservices.search.facetdata.FacetData;
import de.hybris.platform.commerceservices.search.facetdata.FacetValueData;
import de.hybris.platform.commerceservices.search.pagedata.SearchPageData;

import java.util.List;

/**
 * Implementation for a {@link FacetVisibilityRuleEvaluator} that disables a complete facet when the percentage of
 * results a facet covers reaches the size of a configured threshold in {@link ValueCoverageFacetVisibilityRule}.
 * 
 * For a facet with 2 values X and Y, this evaluator will calculate the coverage of X+Y over all results.
 * For instance, given a facet with possible values 'big' and 'small', and a size of 100 results.
 * If 'big' holds 40 items and 'small' holds 55, this facet holds 95% coverage over all available results and is 
 * therefore a candidate to be disabled.
 * 
 * The threshold value within {@link ValueCoverageFacetVisibilityRule} property defines how much this (cumulated) coverage 
 * should be to disable this facet. Notice that items which are not included within any facets are not subject to any calculation.
 * 
 */
public class ValueCoverageFacetVisibilityRuleEvaluator<NATIVESEARCHRESULT> implements FacetVisibilityRuleEvaluator<NATIVESEARCHRESULT, SearchPageData, ValueCoverageFacetVisibilityRule> {

	@Override
	public boolean evaluateFilter(NATIVESEARCHRESULT nativeSearchResult, SearchPageData searchPageData, ValueCoverageFacetVisibilityRule rule, FacetData facetToTest) {
		// If the configured value has a fractional part, longValue drops it before the comparison.
		long percentage = rule.getPercentage().longValue();
		
		// True keeps the facet. Coverage equal to the threshold already counts as reached, so 95.0
		// against 95 disables it.
		return !(calculateFacetValueCoverage(searchPageData, facetToTest) >= percentage);
		
	}

	protected double calculateFacetValueCoverage(SearchPageData searchPageData, FacetData facetToTest) {

		long totalNumberOfResults = searchPageData.getPagination().getTotalNumberOfResults();
		long facetNumberOfResults = getCombinedFacetValueCount(facetToTest);

		// The 100.0 literal keeps this in floating point. With 100 results and 40 + 55 value hits,
		// it gives (100.0 / 100) * 95 = 95.0.
		return (100.0/totalNumberOfResults) * facetNumberOfResults;
	}

	/**
	 * Sums the counts of all values of the facet. A facet without values gives 0.
	 */
	protected long getCombinedFacetValueCount(FacetData facetToTest) {
		long runningCount = 0;
		List<FacetValueData> values = facetToTest.getValues();
		for (FacetValueData value : values) {
			runningCount += value.getCount();
		}
		
		return runningCount;
	}

}
