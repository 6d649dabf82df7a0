/*
 * Supplies the category facet codes for a Solr search by reading the indexed type from the
 * response's request. The inherited evaluateFilter treats a breadcrumb as a category selection
 * only when its facet code is in this list.
 */
package de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.evaluators.impl;

import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchResponse;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.IndexedType;

import java.util.LinkedList;
import java.util.List;

/**
 * {@link FacetVisibilityRuleEvaluator} for a {@link CategorySelectedFacetVisibilityRule} working in conjunction with a
 * solr based search result.
 * 
 */
public class SolrCategorySelectedRuleEvaluator extends
		AbstractCategorySelectedFacetVisibilityRuleEvaluator<SolrSearchResponse>
{

	@Override
	protected List<String> getCategoryFacetCodes(SolrSearchResponse searchResponse)
	{
		List<String> facets = new LinkedList<String>();
		for (IndexedProperty property : ((IndexedType) searchResponse.getRequest().getIndexedType()).getIndexedProperties()
												.values())
		{
			// Both flags are needed: a category field that is not a facet, or a facet that is not
			// a category field, is left out. The property name serves as the facet code.
			if (property.isFacet() && property.isCategoryField())
			{
				facets.add(property.getName());
			}
		}
		return facets;
	}

}
