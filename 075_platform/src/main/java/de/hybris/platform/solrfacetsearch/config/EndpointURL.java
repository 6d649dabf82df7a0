package de.hybris.platform.solrfacetsearch.config;

import java.io.Serializable;


/**
 * The address of a Solr server (or one node of a cluster) and whether it is the master.
 */
public class EndpointURL implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String url;
	private boolean master;

	public String getUrl()
	{
		return url;
	}

	public void setUrl(final String url)
	{
		this.url = url;
	}

	public boolean isMaster()
	{
		return master;
	}

	public void setMaster(final boolean master)
	{
		this.master = master;
	}
}
