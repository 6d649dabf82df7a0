package de.hybris.platform.commerceservices.search.facetdata;

import java.io.Serializable;


/**
 * A facet value that a search is narrowed to: the facet's code and name, the value's code and name, and the state of
 * the search without it.
 */
public class BreadcrumbData<STATE> implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String facetCode;
	private String facetValueCode;
	private String facetName;
	private String facetValueName;
	private STATE removeQuery;

	public String getFacetCode()
	{
		return facetCode;
	}

	public void setFacetCode(final String facetCode)
	{
		this.facetCode = facetCode;
	}

	public String getFacetValueCode()
	{
		return facetValueCode;
	}

	public void setFacetValueCode(final String facetValueCode)
	{
		this.facetValueCode = facetValueCode;
	}

	public String getFacetName()
	{
		return facetName;
	}

	public void setFacetName(final String facetName)
	{
		this.facetName = facetName;
	}

	public String getFacetValueName()
	{
		return facetValueName;
	}

	public void setFacetValueName(final String facetValueName)
	{
		this.facetValueName = facetValueName;
	}

	public STATE getRemoveQuery()
	{
		return removeQuery;
	}

	public void setRemoveQuery(final STATE removeQuery)
	{
		this.removeQuery = removeQuery;
	}
}
