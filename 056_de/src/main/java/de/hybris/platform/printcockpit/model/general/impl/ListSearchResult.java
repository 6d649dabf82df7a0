package de.hybris.platform.printcockpit.model.general.impl;

import de.hybris.platform.jalo.SearchResult;

import java.util.Collections;
import java.util.List;


/**
 * A search result that holds all its hits in a list, with the sort criteria it was ordered by.
 */
public class ListSearchResult<T> implements SearchResult<T>
{
	private final List<T> result;
	private final List<?> orderBy;

	public ListSearchResult(final List<T> result, final List<?> orderBy)
	{
		this.result = result == null ? Collections.<T> emptyList() : result;
		this.orderBy = orderBy == null ? Collections.emptyList() : orderBy;
	}

	@Override
	public List<T> getResult()
	{
		return result;
	}

	public List<?> getOrderBy()
	{
		return orderBy;
	}

	@Override
	public int getCount()
	{
		return result.size();
	}

	@Override
	public int getTotalCount()
	{
		return result.size();
	}

	@Override
	public int getRequestedStart()
	{
		return 0;
	}

	@Override
	public int getRequestedCount()
	{
		return result.size();
	}
}
