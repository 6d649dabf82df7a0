/*
 * Evaluates an other-facet value count rule against a Solr response, and reads the other facet
 * straight from the native result when its indexed property is not visible. A facet name missing
 * from the result is treated like a count of zero. A visible property falls back to the inherited
 * lookup in the page facets. A hidden one is counted from the Solr facet values, and that count
 * goes to the inherited evaluateNumValues.
 */
package de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.evaluators.impl;

import de.hybris.platform.commercesearch.enums.FacetValueCountOperator;
import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.config.OtherFacetValueCountFacetVisibilityRule;
import de.hybris.platform.commerceservices.search.facetdata.FacetData;
import de.hybris.platform.commerceservices.search.facetdata.ProductSearchPageData;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchResponse;
import de.hybris.platform.solrfacetsearch.config.FacetType;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.search.Facet;
import de.hybris.platform.solrfacetsearch.search.FacetValue;
import de.hybris.platform.solrfacetsearch.search.SearchResult;

import java.util.List;

/**
 * Defines the evaluation of a {@link OtherFacetValueCountFacetVisibilityRule} against a solr search result.
 * 
 */
public class SolrOtherFacetValueCountRuleEvaluator<NATIVESEARCHRESULT extends SolrSearchResponse, RULE extends OtherFacetValueCountFacetVisibilityRule>
		extends OtherFacetValueCountFacetVisibilityRuleEvaluator<NATIVESEARCHRESULT, RULE>
{

	@Override
	protected boolean evaluateFacet(NATIVESEARCHRESULT nativeSearchResult, ProductSearchPageData searchPageData, RULE rule,
			FacetData facetToTest)
	{
		if (!((SearchResult) nativeSearchResult.getSearchResult()).getFacetNames().contains(rule.getOtherFacetCode()))
		{
			// Gives the same outcome as evaluateNumValues does for zero values: true only for
			// GREATER_THAN.
			return rule.getOperator().equals(FacetValueCountOperator.GREATER_THAN);
		}
		else
		{
			Facet facet = ((SearchResult) nativeSearchResult.getSearchResult()).getFacet(rule.getOtherFacetCode());
			IndexedProperty property = (IndexedProperty) ((IndexedType) nativeSearchResult.getRequest().getIndexedType())
					.getIndexedProperties().get(rule.getOtherFacetCode());
			if (isHiddenFacet(property))
			{
				// REFINE facets count every returned value, selected or not.
				if (FacetType.REFINE.equals(property.getFacetType()))
				{
					// FacetValueVisibility
					return super.evaluateNumValues(facet.getFacetValues().size(), rule);
				}
				else
				{
					// FacetVisibility - OR
					int numSelectedFacetValues = 0;
					List<FacetValue> values = facet.getFacetValues();
					for (FacetValue value : values)
					{
						if (value.isSelected())
						{
							numSelectedFacetValues++;
						}
					}
					// Other facet types count the selected values when there are any, and all
					// values otherwise: five values with two selected give 2, and with none
					// selected give 5.
					if (numSelectedFacetValues > 0)
					{
						return super.evaluateNumValues(numSelectedFacetValues, rule);
					}
					else
					{
						return super.evaluateNumValues(facet.getFacetValues().size(), rule);
					}
				}
			}
			else
			{
				// Visible other facets go through the inherited evaluateFacet, which finds the
				// facet by code in the page data, so facetToTest itself is not counted.
				return super.evaluateFacet(nativeSearchResult, searchPageData, rule, facetToTest);
			}
		}
	}

	protected boolean isHiddenFacet(IndexedProperty property)
	{
		return !property.isVisible();
	}
}
