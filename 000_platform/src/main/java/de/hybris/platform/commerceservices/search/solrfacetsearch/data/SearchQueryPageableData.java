/*
 * Pairs a search state of type STATE with the page it asks for. It is a plain holder whose getters
 * and setters neither check nor copy the values.
 */
package de.hybris.platform.commerceservices.search.solrfacetsearch.data;

import de.hybris.platform.commerceservices.search.pagedata.PageableData;

import java.io.Serializable;


/**
 * A search and the page that it asks for.
 */
public class SearchQueryPageableData<STATE> implements Serializable
{
	private static final long serialVersionUID = 1L;

	private STATE searchQueryData;
	private PageableData pageableData;

	public STATE getSearchQueryData()
	{
		return searchQueryData;
	}

	public void setSearchQueryData(final STATE searchQueryData)
	{
		this.searchQueryData = searchQueryData;
	}

	public PageableData getPageableData()
	{
		return pageableData;
	}

	public void setPageableData(final PageableData pageableData)
	{
		this.pageableData = pageableData;
	}
}
