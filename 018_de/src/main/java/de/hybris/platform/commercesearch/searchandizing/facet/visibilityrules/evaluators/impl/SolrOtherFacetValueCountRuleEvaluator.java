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
 * Solr implementation evaluator of {@link OtherFacetValueCountFacetVisibilityRule}.
 * 
 */
public class SolrOtherFacetValueCountRuleEvaluator<NATIVESEARCHRESULT extends SolrSearchResponse, RULE extends OtherFacetValueCountFacetVisibilityRule>
		extends OtherFacetValueCountFacetVisibilityRuleEvaluator<NATIVESEARCHRESULT, RULE>
{

	@Override
	public boolean evaluateFilter(final NATIVESEARCHRESULT nativeSearchResult, final ProductSearchPageData searchPageData,
			final RULE rule, final FacetData facetToTest)
	{
		// When Solr returned no such facet, the result matches the zero-values case of
		// evaluateNumValues.
		if (!((SearchResult) nativeSearchResult.getSearchResult()).getFacetNames().contains(rule.getOtherFacetCode()))
		{
			return rule.getOperator().equals(FacetValueCountOperator.GREATER_THAN);
		}

		final Facet facet = ((SearchResult) nativeSearchResult.getSearchResult()).getFacet(rule.getOtherFacetCode());
		// The other facet code must also be an indexed property of the request's type, since its
		// visibility is read below.
		final IndexedProperty property = (IndexedProperty) ((IndexedType) nativeSearchResult.getRequest().getIndexedType())
				.getIndexedProperties().get(rule.getOtherFacetCode());
		if (isHiddenFacet(property))
		{
			//A query is still made on refine type facets even if they are hidden
			if (FacetType.REFINE.equals(property.getFacetType()))
			{
				return super.evaluateNumValues(facet.getFacetValues().size(), rule);
			}

			//A hidden facet that was used in the query returns faceValues  only for the selected values
			int numSelectedFacetValues = 0;
			final List<FacetValue> values = facet.getFacetValues();
			for (final FacetValue value : values)
			{

				if (value.isSelected())
				{
					numSelectedFacetValues++;
				}

			}
			// When no values are selected, every value Solr returned is counted instead.
			if (numSelectedFacetValues > 0)
			{
				return super.evaluateNumValues(numSelectedFacetValues, rule);
			}
			return super.evaluateNumValues(facet.getFacetValues().size(), rule);

		}
		// For a visible facet the count comes from the page data. facetToTest is passed on, but
		// the parent looks the other facet up itself.
		return super.evaluateFilter(nativeSearchResult, searchPageData, rule, facetToTest);
	}

	/**
	 * Evaluates if the facet has been hidden.
	 *
	 * @param property
	 *           index property which includes the hidden flag
	 * @return true if the facet has been hidden
	 */
	protected boolean isHiddenFacet(final IndexedProperty property)
	{
		return !property.isVisible();
	}
}
