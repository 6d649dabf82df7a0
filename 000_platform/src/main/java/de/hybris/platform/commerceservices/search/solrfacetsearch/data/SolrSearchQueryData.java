package de.hybris.platform.commerceservices.search.solrfacetsearch.data;

import java.io.Serializable;
import java.util.List;


/**
 * What a search asks for: the free text searched, the category it searches in, its filter terms and the code of its
 * sort.
 */
public class SolrSearchQueryData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String categoryCode;
	private List<SolrSearchQueryTermData> filterTerms;
	private String sort;
	private String freeTextSearch;

	public String getCategoryCode()
	{
		return categoryCode;
	}

	public void setCategoryCode(final String categoryCode)
	{
		this.categoryCode = categoryCode;
	}

	public List<SolrSearchQueryTermData> getFilterTerms()
	{
		return filterTerms;
	}

	public void setFilterTerms(final List<SolrSearchQueryTermData> filterTerms)
	{
		this.filterTerms = filterTerms;
	}

	public String getSort()
	{
		return sort;
	}

	public void setSort(final String sort)
	{
		this.sort = sort;
	}

	public String getFreeTextSearch()
	{
		return freeTextSearch;
	}

	public void setFreeTextSearch(final String freeTextSearch)
	{
		this.freeTextSearch = freeTextSearch;
	}
}
