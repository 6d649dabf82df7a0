package de.hybris.platform.commerceservices.search.facetdata;

import de.hybris.platform.commerceservices.search.pagedata.SearchPageData;

import java.util.List;


/**
 * A page of the results of a facet search, with its facets and the facet values it is narrowed to.
 */
public class FacetSearchPageData<STATE, RESULT> extends SearchPageData<RESULT>
{
	private static final long serialVersionUID = 1L;

	private List<FacetData<STATE>> facets;
	private List<BreadcrumbData<STATE>> breadcrumbs;

	public List<FacetData<STATE>> getFacets()
	{
		return facets;
	}

	public void setFacets(final List<FacetData<STATE>> facets)
	{
		this.facets = facets;
	}

	public List<BreadcrumbData<STATE>> getBreadcrumbs()
	{
		return breadcrumbs;
	}

	public void setBreadcrumbs(final List<BreadcrumbData<STATE>> breadcrumbs)
	{
		this.breadcrumbs = breadcrumbs;
	}
}
