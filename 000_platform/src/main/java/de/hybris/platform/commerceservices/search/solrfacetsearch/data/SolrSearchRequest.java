/*
 * Holds the parts of one facet search as a plain holder: the search configuration, the indexed
 * type searched, the query built for it, the caller's search state and the sort chosen. Each type
 * parameter fixes the class of one part, so the holder itself names no classes from the search
 * library. Values are stored as given, without checks or copies.
 */
package de.hybris.platform.commerceservices.search.solrfacetsearch.data;

import java.io.Serializable;


/**
 * A search in a facet search configuration: the configuration, the indexed type searched, the search query built for it, what the search asked for and its current sort.
 */
public class SolrSearchRequest<FACET_SEARCH_CONFIG_TYPE, INDEXED_TYPE_TYPE, INDEXED_PROPERTY_TYPE, SEARCH_QUERY_TYPE, INDEXED_TYPE_SORT_TYPE> implements Serializable
{
	private static final long serialVersionUID = 1L;

	private FACET_SEARCH_CONFIG_TYPE facetSearchConfig;
	private INDEXED_TYPE_TYPE indexedType;
	/**
	 * The query built for the search engine, kept apart from searchQueryData, which is the state
	 * the caller asked for.
	 */
	private SEARCH_QUERY_TYPE searchQuery;
	private SolrSearchQueryData searchQueryData;
	/**
	 * The sort applied to this search, of the class the sort type parameter names.
	 */
	private INDEXED_TYPE_SORT_TYPE currentSort;

	public FACET_SEARCH_CONFIG_TYPE getFacetSearchConfig()
	{
		return facetSearchConfig;
	}

	public void setFacetSearchConfig(final FACET_SEARCH_CONFIG_TYPE facetSearchConfig)
	{
		this.facetSearchConfig = facetSearchConfig;
	}

	public INDEXED_TYPE_TYPE getIndexedType()
	{
		return indexedType;
	}

	public void setIndexedType(final INDEXED_TYPE_TYPE indexedType)
	{
		this.indexedType = indexedType;
	}

	public SEARCH_QUERY_TYPE getSearchQuery()
	{
		return searchQuery;
	}

	public void setSearchQuery(final SEARCH_QUERY_TYPE searchQuery)
	{
		this.searchQuery = searchQuery;
	}

	public SolrSearchQueryData getSearchQueryData()
	{
		return searchQueryData;
	}

	public void setSearchQueryData(final SolrSearchQueryData searchQueryData)
	{
		this.searchQueryData = searchQueryData;
	}

	public INDEXED_TYPE_SORT_TYPE getCurrentSort()
	{
		return currentSort;
	}

	public void setCurrentSort(final INDEXED_TYPE_SORT_TYPE currentSort)
	{
		this.currentSort = currentSort;
	}
}
