package de.hybris.platform.solrfacetsearch.search;

import java.util.List;
import java.util.Set;


/**
 * The answer to a search query: the number of results, a page of them, the facets with their counts and the
 * breadcrumbs of the query.
 */
public interface SearchResult
{
	long getNumberOfResults();

	/**
	 * @return the items of this page, in the order of the result
	 */
	List<? extends Object> getResults();

	/**
	 * @return the identifiers of the documents of this page, in the order of the result
	 */
	List<String> getIdentifiers();

	List<Facet> getFacets();

	/**
	 * @return the facet of the indexed property of that name, or null if the result has none
	 */
	Facet getFacet(String name);

	Set<String> getFacetNames();

	List<Breadcrumb> getBreadcrumbs();

	int getPageSize();

	int getOffset();

	SearchQuery getSearchQuery();
}
