package de.hybris.platform.solrfacetsearch.search;

import java.io.Serializable;


/**
 * A value of a facet in a search result: how many results have it and whether the query is narrowed to it.
 */
public class FacetValue implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String name;

	private final String displayName;

	private final long count;

	private final boolean selected;

	public FacetValue(final String name, final long count, final boolean selected)
	{
		this(name, null, count, selected);
	}

	public FacetValue(final String name, final String displayName, final long count, final boolean selected)
	{
		this.name = name;
		this.displayName = displayName;
		this.count = count;
		this.selected = selected;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * @return the name the value is shown under, the value itself where no display name provider names it
	 */
	public String getDisplayName()
	{
		return displayName == null ? name : displayName;
	}

	public long getCount()
	{
		return count;
	}

	public boolean isSelected()
	{
		return selected;
	}
}
