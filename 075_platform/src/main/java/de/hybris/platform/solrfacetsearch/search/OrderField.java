package de.hybris.platform.solrfacetsearch.search;

import java.io.Serializable;


/**
 * A field that the results of a search query are sorted by, and the direction; the field "score" sorts by relevance.
 */
public class OrderField implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The direction of a sort.
	 */
	public enum SortOrder
	{
		ASCENDING, DESCENDING
	}

	private final String field;

	private final SortOrder sortOrder;

	public OrderField(final String field, final SortOrder sortOrder)
	{
		this.field = field;
		this.sortOrder = sortOrder;
	}

	public OrderField(final String field, final boolean ascending)
	{
		this(field, ascending ? SortOrder.ASCENDING : SortOrder.DESCENDING);
	}

	public String getField()
	{
		return field;
	}

	public SortOrder getSortOrder()
	{
		return sortOrder;
	}

	public boolean isAscending()
	{
		return sortOrder == SortOrder.ASCENDING;
	}
}
