package de.hybris.platform.solrfacetsearch.search;

/**
 * Answers search queries from the index of a facet search configuration.
 */
public interface FacetSearchService
{
	SearchResult search(SearchQuery query) throws FacetSearchException;

	/**
	 * @return the Solr query that the search query is translated to, as text
	 */
	String convertSearchQueryToString(SearchQuery query) throws FacetSearchException;
}
