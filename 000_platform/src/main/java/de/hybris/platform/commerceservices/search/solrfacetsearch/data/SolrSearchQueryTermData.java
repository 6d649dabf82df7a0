package de.hybris.platform.commerceservices.search.solrfacetsearch.data;

import java.io.Serializable;


/**
 * A filter term of a search: the key of an indexed property and the value the search is narrowed to.
 */
public class SolrSearchQueryTermData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String key;
	private String value;

	public String getKey()
	{
		return key;
	}

	public void setKey(final String key)
	{
		this.key = key;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(final String value)
	{
		this.value = value;
	}
}
