package de.hybris.platform.jalo;

import java.util.HashMap;
import java.util.Map;


/**
 * How {@link JaloSession#search(de.hybris.platform.core.GenericQuery, SearchContext)} runs a generic query: the range of
 * the result to fetch and the search properties (<code>genericsearch.dontNeedTotal</code>: whether the number of all
 * items found may be left out).
 */
public class SearchContext
{
	/**
	 * The property that tells the search it need not count all the items found.
	 */
	public static final String DONT_NEED_TOTAL = "genericsearch.dontNeedTotal";

	private final Map<String, Object> properties = new HashMap<>();
	private int start = 0;
	private int count = -1;

	public void setProperty(final String name, final Object value)
	{
		properties.put(name, value);
	}

	public Object getProperty(final String name)
	{
		return properties.get(name);
	}

	/**
	 * Sets the range of the result to fetch: count items from start on (a count below 0 fetches all).
	 */
	public void setRange(final int start, final int count)
	{
		this.start = start;
		this.count = count;
	}

	public int getRangeStart()
	{
		return start;
	}

	public int getRangeCount()
	{
		return count;
	}
}
