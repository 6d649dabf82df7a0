package de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.evaluators.impl;

import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.config.OtherFacetValueCountFacetVisibilityRule;
import de.hybris.platform.commerceservices.search.facetdata.FacetData;
import de.hybris.platform.commerceservices.search.facetdata.ProductSearchPageData;

import java.util.List;

/**
 * Facet visibility rule evaluator that evaluates the number of values of another facet and determines visibility based
 * on the specified operator and count
 * 
 */
public class OtherFacetValueCountFacetVisibilityRuleEvaluator<NATIVESEARCHRESULT, RULE extends OtherFacetValueCountFacetVisibilityRule>
		extends FacetValueCountFacetVisibilityRuleEvaluator<NATIVESEARCHRESULT, RULE>
{

	/**
	 * The count comes from the facet named by the rule, not from the facet whose visibility is
	 * being decided.
	 */
	@Override
	protected boolean evaluateFacet(NATIVESEARCHRESULT nativeSearchResult, ProductSearchPageData searchPageData, RULE rule,
			FacetData facetToTest)
	{
		FacetData otherFacet = getOtherFacet(searchPageData, rule, facetToTest);
		if (otherFacet != null)
		{
			return super.evaluateFacet(nativeSearchResult, searchPageData, rule, otherFacet);
		}
		else
		{
			/*
			 * Facet isnt presented in facet list, evaluate with count 0  
			 */
			return super.evaluateNumValues(0, rule);
		}
	}

	/**
	 * The first facet with a matching code wins. Null means the facet is absent, which the caller
	 * treats as zero values. Each facet code must be non-null for the comparison.
	 */
	protected FacetData getOtherFacet(ProductSearchPageData searchPageData, RULE rule, FacetData facetToTest)
	{
		List<FacetData> facets = searchPageData.getFacets();
		for (FacetData facetData : facets)
		{
			if (facetData.getCode().equals(rule.getOtherFacetCode()))
			{
				return facetData;
			}
		}
		return null;
	}

}
