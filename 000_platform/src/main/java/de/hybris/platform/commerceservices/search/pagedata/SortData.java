package de.hybris.platform.commerceservices.search.pagedata;

import java.io.Serializable;


/**
 * A sort that a search result can be ordered by, given by its code.
 */
public class SortData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String code;

	public String getCode()
	{
		return code;
	}

	public void setCode(final String code)
	{
		this.code = code;
	}
}
