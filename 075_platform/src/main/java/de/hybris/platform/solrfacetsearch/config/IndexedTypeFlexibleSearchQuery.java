/*
 * Holds a query string, the operation it is for, a user id, the name of a parameter provider bean,
 * a fixed parameter map and three inject flags, as a mutable bean. It only stores these values and
 * builds no parameters itself. Merging the map with any injected values happens wherever the
 * object is read.
 */
package de.hybris.platform.solrfacetsearch.config;

import java.io.Serializable;
import java.util.Map;


/**
 * The flexible search query that selects the items of an indexed type for one indexer operation, with its
 * parameters, the user it runs as and what it injects (current date and time, last index time).
 */
public class IndexedTypeFlexibleSearchQuery implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Repeats the key under which IndexedType keeps this query. The two are set separately, and
	 * nothing here keeps them equal.
	 */
	private IndexOperation type;
	private String query;
	private String userId;
	private String parameterProvider;
	/**
	 * Null until set and held by reference, so a reader that adds injected values to this map
	 * directly also changes the stored map.
	 */
	private Map<String, Object> parameters;
	private boolean injectCurrentDate;
	private boolean injectCurrentTime;
	private boolean injectLastIndexTime;

	public IndexOperation getType()
	{
		return type;
	}

	public void setType(final IndexOperation type)
	{
		this.type = type;
	}

	public String getQuery()
	{
		return query;
	}

	public void setQuery(final String query)
	{
		this.query = query;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(final String userId)
	{
		this.userId = userId;
	}

	public String getParameterProvider()
	{
		return parameterProvider;
	}

	public void setParameterProvider(final String parameterProvider)
	{
		this.parameterProvider = parameterProvider;
	}

	public Map<String, Object> getParameters()
	{
		return parameters;
	}

	public void setParameters(final Map<String, Object> parameters)
	{
		this.parameters = parameters;
	}

	public boolean isInjectCurrentDate()
	{
		return injectCurrentDate;
	}

	public void setInjectCurrentDate(final boolean injectCurrentDate)
	{
		this.injectCurrentDate = injectCurrentDate;
	}

	public boolean isInjectCurrentTime()
	{
		return injectCurrentTime;
	}

	public void setInjectCurrentTime(final boolean injectCurrentTime)
	{
		this.injectCurrentTime = injectCurrentTime;
	}

	public boolean isInjectLastIndexTime()
	{
		return injectLastIndexTime;
	}

	public void setInjectLastIndexTime(final boolean injectLastIndexTime)
	{
		this.injectLastIndexTime = injectLastIndexTime;
	}
}
