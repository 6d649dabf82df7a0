package de.hybris.platform.solrfacetsearch.config;

import java.io.Serializable;


/**
 * The Solr server settings of a facet search configuration: its mode and, for a standalone or cloud server, its
 * cluster settings.
 */
public class SolrConfig implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String name;
	private SolrServerMode mode;
	private ClusterConfig clusterConfig;

	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	public SolrServerMode getMode()
	{
		return mode;
	}

	public void setMode(final SolrServerMode mode)
	{
		this.mode = mode;
	}

	public ClusterConfig getClusterConfig()
	{
		return clusterConfig;
	}

	public void setClusterConfig(final ClusterConfig clusterConfig)
	{
		this.clusterConfig = clusterConfig;
	}
}
