/*
 * Groups a name, a description and three separate settings objects (index, Solr, search) into one
 * mutable bean. The setters keep the references they are given, so two configs set from the same
 * IndexConfig share it and see each other's changes to it.
 */
package de.hybris.platform.solrfacetsearch.config;

import java.io.Serializable;


/**
 * A facet search configuration as the indexer and the search read it: its index, Solr and search settings.
 */
public class FacetSearchConfig implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String name;
	private String description;
	private IndexConfig indexConfig;
	private SolrConfig solrConfig;
	/**
	 * All three parts start null, so a reader must set or null-check each one first:
	 * getSearchConfig().getPageSize() on a fresh instance throws NullPointerException.
	 */
	private SearchConfig searchConfig;

	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(final String description)
	{
		this.description = description;
	}

	public IndexConfig getIndexConfig()
	{
		return indexConfig;
	}

	public void setIndexConfig(final IndexConfig indexConfig)
	{
		this.indexConfig = indexConfig;
	}

	public SolrConfig getSolrConfig()
	{
		return solrConfig;
	}

	public void setSolrConfig(final SolrConfig solrConfig)
	{
		this.solrConfig = solrConfig;
	}

	public SearchConfig getSearchConfig()
	{
		return searchConfig;
	}

	public void setSearchConfig(final SearchConfig searchConfig)
	{
		this.searchConfig = searchConfig;
	}
}
