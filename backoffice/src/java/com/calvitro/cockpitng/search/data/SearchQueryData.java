package com.calvitro.cockpitng.search.data;

/**
 * What a search asks for: the type searched, the text entered and the size of a page of results.
 */
public class SearchQueryData
{
	private final String searchType;
	private final String searchQueryText;
	private final int pageSize;

	public SearchQueryData(final String searchType, final String searchQueryText, final int pageSize)
	{
		this.searchType = searchType;
		this.searchQueryText = searchQueryText;
		this.pageSize = pageSize;
	}

	public String getSearchType()
	{
		return searchType;
	}

	public String getSearchQueryText()
	{
		return searchQueryText;
	}

	public int getPageSize()
	{
		return pageSize;
	}
}
