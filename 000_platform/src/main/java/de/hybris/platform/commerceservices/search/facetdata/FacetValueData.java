package de.hybris.platform.commerceservices.search.facetdata;

import java.io.Serializable;


/**
 * A value of a facet of a search result: how many results have it and whether the search is narrowed to it.
 */
public class FacetValueData<STATE> implements Serializable
{
	private static final long serialVersionUID = 1L;

	private long count;
	private boolean selected;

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
}
