package de.hybris.platform.commerceservices.search.pagedata;

import java.io.Serializable;
import java.util.List;


/**
 * A page of the results of a search, with its paging and the sorts it can be ordered by.
 */
public class SearchPageData<RESULT> implements Serializable
{
	private static final long serialVersionUID = 1L;

	private PaginationData pagination;
	private List<RESULT> results;
	private List<SortData> sorts;

	public PaginationData getPagination()
	{
		return pagination;
	}

	public void setPagination(final PaginationData pagination)
	{
		this.pagination = pagination;
	}

	public List<RESULT> getResults()
	{
		return results;
	}

	public void setResults(final List<RESULT> results)
	{
		this.results = results;
	}

	public List<SortData> getSorts()
	{
		return sorts;
	}

	public void setSorts(final List<SortData> sorts)
	{
		this.sorts = sorts;
	}
}
