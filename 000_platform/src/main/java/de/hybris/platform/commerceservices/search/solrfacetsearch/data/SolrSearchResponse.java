/*
 * Pairs a search request with the result it produced, as a plain holder without checks or copies.
 * The first five type parameters are passed straight to the request, so a response and its request
 * always agree on those classes; SEARCH_RESULT_TYPE fixes the class of the result alone.
 */
package de.hybris.platform.commerceservices.search.solrfacetsearch.data;

import java.io.Serializable;


/**
 * The answer to a search: its request and the search result.
 */
public class SolrSearchResponse<FACET_SEARCH_CONFIG_TYPE, INDEXED_TYPE_TYPE, INDEXED_PROPERTY_TYPE, SEARCH_QUERY_TYPE, INDEXED_TYPE_SORT_TYPE, SEARCH_RESULT_TYPE> implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The request this result answers, holding the configuration, indexed type, query and sort it
	 * was run with.
	 */
	private SolrSearchRequest<FACET_SEARCH_CONFIG_TYPE, INDEXED_TYPE_TYPE, INDEXED_PROPERTY_TYPE, SEARCH_QUERY_TYPE, INDEXED_TYPE_SORT_TYPE> request;
	private SEARCH_RESULT_TYPE searchResult;

	public SolrSearchRequest<FACET_SEARCH_CONFIG_TYPE, INDEXED_TYPE_TYPE, INDEXED_PROPERTY_TYPE, SEARCH_QUERY_TYPE, INDEXED_TYPE_SORT_TYPE> getRequest()
	{
		return request;
	}

	public void setRequest(final SolrSearchRequest<FACET_SEARCH_CONFIG_TYPE, INDEXED_TYPE_TYPE, INDEXED_PROPERTY_TYPE, SEARCH_QUERY_TYPE, INDEXED_TYPE_SORT_TYPE> request)
	{
		this.request = request;
	}

	public SEARCH_RESULT_TYPE getSearchResult()
	{
		return searchResult;
	}

	public void setSearchResult(final SEARCH_RESULT_TYPE searchResult)
	{
		this.searchResult = searchResult;
	}
}
