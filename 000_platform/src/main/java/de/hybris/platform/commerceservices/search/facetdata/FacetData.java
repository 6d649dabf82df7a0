package de.hybris.platform.commerceservices.search.facetdata;

import java.io.Serializable;
import java.util.List;


/**
 * A facet of a search result: the indexed property it is made of (its code and name) and its values.
 */
public class FacetData<STATE> implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String code;
	private String name;
	private List<FacetValueData<STATE>> values;

	public String getCode()
	{
		return code;
	}

	public void setCode(final String code)
	{
		this.code = code;
	}

	public List<FacetValueData<STATE>> getValues()
	{
		return values;
	}

	public void setValues(final List<FacetValueData<STATE>> values)
	{
		this.values = values;
	}

	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}
}
