/*
 * Carries the page size, the default sort fields as Strings, and a grouping property, in a mutable
 * bean that stores the references it is given.
 */
package de.hybris.platform.solrfacetsearch.config;

import java.io.Serializable;
import java.util.Collection;


/**
 * The search settings of a facet search configuration: page size, default sort order and grouping property.
 */
public class SearchConfig implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Starts at 0 and accepts any int, so a reader must handle a zero or negative page size
	 * itself.
	 */
	private int pageSize;
	private Collection<String> defaultSortOrder;
	/**
	 * Null until set. It holds an IndexedProperty object rather than a name, so later changes to
	 * that object show through here.
	 */
	private IndexedProperty groupingProperty;

	public int getPageSize()
	{
		return pageSize;
	}

	public void setPageSize(final int pageSize)
	{
		this.pageSize = pageSize;
	}

	public Collection<String> getDefaultSortOrder()
	{
		return defaultSortOrder;
	}

	public void setDefaultSortOrder(final Collection<String> defaultSortOrder)
	{
		this.defaultSortOrder = defaultSortOrder;
	}

	public IndexedProperty getGroupingProperty()
	{
		return groupingProperty;
	}

	public void setGroupingProperty(final IndexedProperty groupingProperty)
	{
		this.groupingProperty = groupingProperty;
	}
}
