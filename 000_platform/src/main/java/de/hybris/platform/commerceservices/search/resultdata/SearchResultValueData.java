package de.hybris.platform.commerceservices.search.resultdata;

import java.io.Serializable;
import java.util.Map;


/**
 * One result of a search: the values of the found item by the names of its indexed properties.
 */
public class SearchResultValueData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Map<String, Object> values;

	public Map<String, Object> getValues()
	{
		return values;
	}

	public void setValues(final Map<String, Object> values)
	{
		this.values = values;
	}
}
