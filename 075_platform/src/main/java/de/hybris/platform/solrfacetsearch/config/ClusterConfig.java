/*
 * Holds a list of end points plus pool, timeout and flag settings as a plain mutable bean. Each
 * setter stores its argument as given and each getter returns it, so nothing here checks, copies
 * or defaults a value. The numeric settings are Integer, so an unset one reads as null rather than
 * 0. The three flags are primitives and start as false.
 */
package de.hybris.platform.solrfacetsearch.config;

import java.io.Serializable;
import java.util.List;


/**
 * The connection settings of a standalone or cloud Solr server and its end points.
 */
public class ClusterConfig implements Serializable
{
	/**
	 * Kept at 1L so a serialized instance still loads after fields are added to the class; an
	 * added field then comes back null, 0 or false.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The list is stored by reference, so a caller that adds or removes an entry after
	 * setEndpointURLs changes this config as well.
	 */
	private List<EndpointURL> endpointURLs;
	private boolean embeddedMaster;
	/**
	 * Integer rather than int, and this holds for the four fields below too, so a reader must tell
	 * an unset value (null) from zero before unboxing; unboxing null throws NullPointerException.
	 */
	private Integer aliveCheckInterval;
	private Integer connectionTimeout;
	private Integer socketTimeout;
	private Integer readTimeout;
	private Integer maxConnections;
	private Integer maxConnectionsPerHost;
	private boolean tcpNoDelay;
	private boolean useMasterNodeExclusivelyForIndexing;

	public List<EndpointURL> getEndpointURLs()
	{
		return endpointURLs;
	}

	public void setEndpointURLs(final List<EndpointURL> endpointURLs)
	{
		this.endpointURLs = endpointURLs;
	}

	public boolean isEmbeddedMaster()
	{
		return embeddedMaster;
	}

	public void setEmbeddedMaster(final boolean embeddedMaster)
	{
		this.embeddedMaster = embeddedMaster;
	}

	public Integer getAliveCheckInterval()
	{
		return aliveCheckInterval;
	}

	public void setAliveCheckInterval(final Integer aliveCheckInterval)
	{
		this.aliveCheckInterval = aliveCheckInterval;
	}

	public Integer getConnectionTimeout()
	{
		return connectionTimeout;
	}

	public void setConnectionTimeout(final Integer connectionTimeout)
	{
		this.connectionTimeout = connectionTimeout;
	}

	public Integer getSocketTimeout()
	{
		return socketTimeout;
	}

	public void setSocketTimeout(final Integer socketTimeout)
	{
		this.socketTimeout = socketTimeout;
	}

	public Integer getReadTimeout()
	{
		return readTimeout;
	}

	public void setReadTimeout(final Integer readTimeout)
	{
		this.readTimeout = readTimeout;
	}

	public Integer getMaxConnections()
	{
		return maxConnections;
	}

	public void setMaxConnections(final Integer maxConnections)
	{
		this.maxConnections = maxConnections;
	}

	public Integer getMaxConnectionsPerHost()
	{
		return maxConnectionsPerHost;
	}

	public void setMaxConnectionsPerHost(final Integer maxConnectionsPerHost)
	{
		this.maxConnectionsPerHost = maxConnectionsPerHost;
	}

	public boolean isTcpNoDelay()
	{
		return tcpNoDelay;
	}

	public void setTcpNoDelay(final boolean tcpNoDelay)
	{
		this.tcpNoDelay = tcpNoDelay;
	}

	public boolean isUseMasterNodeExclusivelyForIndexing()
	{
		return useMasterNodeExclusivelyForIndexing;
	}

	public void setUseMasterNodeExclusivelyForIndexing(final boolean useMasterNodeExclusivelyForIndexing)
	{
		this.useMasterNodeExclusivelyForIndexing = useMasterNodeExclusivelyForIndexing;
	}
}
