package de.hybris.platform.commerceservices.search.facetdata;

import java.io.Serializable;


/**
 * A facet value that a search is narrowed to: the facet's code and the value's code.
 */
public class BreadcrumbData<STATE> implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String facetCode;
	private String facetValueCode;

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
}
