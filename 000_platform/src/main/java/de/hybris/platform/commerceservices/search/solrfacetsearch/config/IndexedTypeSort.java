package de.hybris.platform.commerceservices.search.solrfacetsearch.config;

import de.hybris.platform.solrfacetsearch.model.config.SolrSortModel;

import java.io.Serializable;


/**
 * A sort that a search of an indexed type offers: the sort item of the indexed type; a sort that
 * {@link SolrSortModel#isUseBoost() uses the boosts} lets the boost rules and hero products order the results.
 */
public class IndexedTypeSort implements Serializable
{
	private static final long serialVersionUID = 1L;

	private SolrSortModel sort;

	public SolrSortModel getSort()
	{
		return sort;
	}

	public void setSort(final SolrSortModel sort)
	{
		this.sort = sort;
	}
}
