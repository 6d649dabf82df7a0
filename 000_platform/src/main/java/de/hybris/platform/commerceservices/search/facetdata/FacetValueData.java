package de.hybris.platform.commerceservices.search.facetdata;

import java.io.Serializable;


/**
 * A value of a facet of a search result (its code and name): how many results have it, whether the search is narrowed
 * to it, and the state of the search narrowed to it as well.
 */
public class FacetValueData<STATE> implements Serializable
{
	private static final long serialVersionUID = 1L;

	private long count;
	private boolean selected;
	private String code;
	private String name;
	private STATE query;

	public long getCount()
	{
		return count;
	}

	public void setCount(final long count)
	{
		this.count = count;
	}

	public boolean isSelected()
	{
		return selected;
	}

	public void setSelected(final boolean selected)
	{
		this.selected = selected;
	}

	public String getCode()
	{
		return code;
	}

	public void setCode(final String code)
	{
		this.code = code;
	}

	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	public STATE getQuery()
	{
		return query;
	}

	public void setQuery(final STATE query)
	{
		this.query = query;
	}
}
