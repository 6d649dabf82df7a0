package de.hybris.platform.cscockpit.services.search.impl;

import de.hybris.platform.cscockpit.services.search.CsSort;
import de.hybris.platform.cscockpit.services.search.Pageable;


/**
 * A changeable page request: the first page of {@link #DEFAULT_PAGE_SIZE} results, in the search's own order, unless
 * set.
 */
public class DefaultPageable implements Pageable
{
	public static final int DEFAULT_PAGE_SIZE = 10;

	private int pageNumber;
	private int pageSize = DEFAULT_PAGE_SIZE;
	private CsSort sort;

	public DefaultPageable()
	{
		// the first page
	}

	public DefaultPageable(final int pageNumber, final int pageSize, final CsSort sort)
	{
		this.pageNumber = pageNumber;
		this.pageSize = pageSize;
		this.sort = sort;
	}

	@Override
	public int getPageNumber()
	{
		return pageNumber;
	}

	public void setPageNumber(final int pageNumber)
	{
		this.pageNumber = pageNumber;
	}

	@Override
	public int getPageSize()
	{
		return pageSize;
	}

	public void setPageSize(final int pageSize)
	{
		this.pageSize = pageSize;
	}

	@Override
	public CsSort getSort()
	{
		return sort;
	}

	public void setSort(final CsSort sort)
	{
		this.sort = sort;
	}
}
