package de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.evaluators.impl;

import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.config.OtherFacetValueCountFacetVisibilityRule;
import de.hybris.platform.commerceservices.search.facetdata.FacetData;
import de.hybris.platform.commerceservices.search.facetdata.ProductSearchPageData;

import java.util.Iterator;
import java.util.List;

/**
 * Default implementation of facetData visibility rule evaluator for search engine-agnostic visibility rules.
 * 
 * @param <NATIVESEARCHRESULT>
 *           search result
 * @param <RULE>
 *           visibility rule
 * 
 */
public class OtherFacetValueCountFacetVisibilityRuleEvaluator<NATIVESEARCHRESULT, RULE extends OtherFacetValueCountFacetVisibilityRule>
		extends FacetValueCountFacetVisibilityRuleEvaluator<NATIVESEARCHRESULT, RULE>
{

	@Override
	public boolean evaluateFilter(final NATIVESEARCHRESULT nativeSearchResult, final ProductSearchPageData searchPageData,
			final RULE rule, final FacetData facetToTest)
	{

		// The count comes from the facet named by the rule, not from facetToTest. If that facet is
		// absent from the page data, it is treated as having zero values.
		final FacetData otherFacet = getOtherFacet(searchPageData, rule);

		if (otherFacet != null)
		{
			return super.evaluateFilter(nativeSearchResult, searchPageData, rule, otherFacet);
		}
		else
		{
			return super.evaluateNumValues(0, rule);
		}
	}

	/**
	 * Gets the facet data matching the other facet as the facet is not the current facet being tested but another one.
	 * 
	 * @param searchPageData
	 *           search page data
	 * @param rule
	 *           visibility rule
	 * @return the facet data the matches the other facet
	 */
	protected FacetData getOtherFacet(final ProductSearchPageData searchPageData, final RULE rule)
	{
		final List<FacetData> facets = searchPageData.getFacets();
		for (final Iterator iterator = facets.iterator(); iterator.hasNext();)
		{
			final FacetData facetData = (FacetData) iterator.next();
			// Returns the first facet whose code equals the rule's other facet code, or null.
			if (facetData.getCode().equals(rule.getOtherFacetCode()))
			{
				return facetData;
			}
		}
		return null;
	}


}
