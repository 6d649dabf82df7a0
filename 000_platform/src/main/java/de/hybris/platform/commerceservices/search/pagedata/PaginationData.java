package de.hybris.platform.commerceservices.search.pagedata;

import java.io.Serializable;


/**
 * The paging of a search result: how many results the search found in all.
 */
public class PaginationData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private long totalNumberOfResults;

	public long getTotalNumberOfResults()
	{
		return totalNumberOfResults;
	}

	public void setTotalNumberOfResults(final long totalNumberOfResults)
	{
		this.totalNumberOfResults = totalNumberOfResults;
	}
}
