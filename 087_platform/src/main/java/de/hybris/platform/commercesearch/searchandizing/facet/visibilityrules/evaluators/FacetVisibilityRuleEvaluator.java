package de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.evaluators;

import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.config.AbstractFacetVisibilityRule;
import de.hybris.platform.commerceservices.search.facetdata.FacetData;
import de.hybris.platform.commerceservices.search.pagedata.SearchPageData;

/**
 * Defines the application of a facet visibiliy rule to a search result and a filter.
 *
 * @param <NATIVESEARCHRESULT> The native search result type
 * @param <RULE> The rule that provides the parameters to interrogate the search result with
 */
public interface FacetVisibilityRuleEvaluator<NATIVESEARCHRESULT, PAGE extends SearchPageData, RULE extends AbstractFacetVisibilityRule>
{
	/**
	 * Tests a facet configured with the facet visibility rule
	 *
	 * @param nativeSearchResult The native search result
	 * @param searchPageData The search page data
	 * @param rule The visibility rule to test against
	 * @param facetToTest The facet to test against the rule
	 * @return the result of the evaluation
	 */
	boolean evaluateFilter(NATIVESEARCHRESULT nativeSearchResult, PAGE searchPageData, RULE rule, FacetData facetToTest);
}
