package de.hybris.platform.commerceservices.search.pagedata;

import java.io.Serializable;


/**
 * A page of the results of a search, with its paging.
 */
public class SearchPageData<RESULT> implements Serializable
{
	private static final long serialVersionUID = 1L;

	private PaginationData pagination;

	public PaginationData getPagination()
	{
		return pagination;
	}

	public void setPagination(final PaginationData pagination)
	{
		this.pagination = pagination;
	}
}
