package de.hybris.platform.solrfacetsearch.search;

/**
 * Changes a search result after the search; the beans of this type run in turn on every result.
 */
public interface SolrResultPostProcessor
{
	SearchResult process(SearchResult result);
}
