package de.hybris.platform.solrfacetsearch.provider;

import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;


/**
 * A facet display name provider that is told the indexed property of the value.
 */
public interface FacetValueDisplayNameProvider extends FacetDisplayNameProvider
{
	String getDisplayName(SearchQuery query, IndexedProperty property, String facetValue);
}
