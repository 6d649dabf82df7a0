package de.hybris.platform.commerceservices.search.pagedata;

import java.io.Serializable;


/**
 * The page that a search asks for (its number, from 0, and size), with the code of its sort.
 */
public class PageableData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String sort;
	private int currentPage;
	private int pageSize;

	public String getSort()
	{
		return sort;
	}

	public void setSort(final String sort)
	{
		this.sort = sort;
	}

	public int getCurrentPage()
	{
		return currentPage;
	}

	public void setCurrentPage(final int currentPage)
	{
		this.currentPage = currentPage;
	}

	public int getPageSize()
	{
		return pageSize;
	}

	public void setPageSize(final int pageSize)
	{
		this.pageSize = pageSize;
	}
}
