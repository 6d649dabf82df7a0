package com.calvitro.cockpitng.search.data.pageable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * The pages of a list of results that is known in full.
 *
 * @param <T>
 *           the type of the results
 */
public class PageableList<T> implements Pageable<T>
{
	private final List<T> results;
	private final int pageSize;
	private final String typeCode;
	private int page;

	public PageableList(final List<T> results, final int pageSize)
	{
		this(results, pageSize, null);
	}

	/**
	 * @param typeCode
	 *           the type of the results
	 */
	public PageableList(final List<T> results, final int pageSize, final String typeCode)
	{
		if (pageSize <= 0)
		{
			throw new IllegalArgumentException("the page size must be positive: " + pageSize);
		}
		this.results = results == null ? Collections.emptyList() : new ArrayList<>(results);
		this.pageSize = pageSize;
		this.typeCode = typeCode;
	}

	@Override
	public List<T> getCurrentPage()
	{
		final int from = Math.min(page * pageSize, results.size());
		return Collections.unmodifiableList(results.subList(from, Math.min(from + pageSize, results.size())));
	}

	@Override
	public int getPageSize()
	{
		return pageSize;
	}

	@Override
	public List<T> getAllResults()
	{
		return Collections.unmodifiableList(results);
	}

	@Override
	public void refresh()
	{
		page = 0;
	}

	/**
	 * @return the type of the results, null where not given
	 */
	public String getTypeCode()
	{
		return typeCode;
	}
}
