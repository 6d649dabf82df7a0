package de.hybris.platform.commerceservices.search.pagedata;

import java.io.Serializable;


/**
 * The page that a search asks for, with the code of its sort.
 */
public class PageableData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String sort;

	public String getSort()
	{
		return sort;
	}

	public void setSort(final String sort)
	{
		this.sort = sort;
	}
}
