package de.hybris.platform.solrfacetsearch.provider;

import de.hybris.platform.solrfacetsearch.search.SearchQuery;


/**
 * Gives the name that a facet value is shown under (for example a category's name for its code); an indexed property
 * names its provider bean.
 */
public interface FacetDisplayNameProvider
{
	String getDisplayName(SearchQuery query, String name);
}
