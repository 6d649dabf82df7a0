/*
 * Holds how to reach the Solr servers as a persisted item. It stores a name, a server mode, an
 * embedded-master flag, an alive-check interval, connection, socket and read timeouts, a TCP
 * no-delay flag, two connection limits, a master-only-indexing flag, a version string and a list
 * of endpoint URLs. Every accessor passes its key constant to the persistence context. The
 * endpoints are SolrEndpointUrlModel items, each carrying its own master flag alongside this
 * config's embeddedMaster and useMasterNodeExclusivelyForIndexing flags.
 */
package de.hybris.platform.solrfacetsearch.model.config;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.solrfacetsearch.enums.SolrServerModes;

import java.util.List;


/**
 * The model of the type SolrServerConfig.
 */
public class SolrServerConfigModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SolrServerConfig";
	public static final String NAME = "name";
	public static final String MODE = "mode";
	public static final String EMBEDDEDMASTER = "embeddedMaster";
	public static final String ALIVECHECKINTERVAL = "aliveCheckInterval";
	/**
	 * The timeouts and the interval are plain Integers. This class states no unit and applies no
	 * range or default.
	 */
	public static final String CONNECTIONTIMEOUT = "connectionTimeout";
	public static final String SOCKETTIMEOUT = "socketTimeout";
	public static final String TCPNODELAY = "tcpNoDelay";
	public static final String MAXTOTALCONNECTIONS = "maxTotalConnections";
	public static final String MAXTOTALCONNECTIONSPERHOSTCONFIG = "maxTotalConnectionsPerHostConfig";
	public static final String READTIMEOUT = "readTimeout";
	public static final String USEMASTERNODEEXCLUSIVELYFORINDEXING = "useMasterNodeExclusivelyForIndexing";
	public static final String VERSION = "version";
	public static final String SOLRENDPOINTURLS = "solrEndpointUrls";

	public SolrServerConfigModel()
	{
		super();
	}

	public SolrServerConfigModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getName()
	{
		return getPersistenceContext().getPropertyValue(NAME);
	}

	public void setName(final String value)
	{
		getPersistenceContext().setPropertyValue(NAME, value);
	}

	public SolrServerModes getMode()
	{
		return getPersistenceContext().getPropertyValue(MODE);
	}

	public void setMode(final SolrServerModes value)
	{
		getPersistenceContext().setPropertyValue(MODE, value);
	}

	public Boolean getEmbeddedMaster()
	{
		return getPersistenceContext().getPropertyValue(EMBEDDEDMASTER);
	}

	public void setEmbeddedMaster(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(EMBEDDEDMASTER, value);
	}

	/**
	 * No range check is made here. Zero, negative or null values go to the persistence context as
	 * given, and a null result throws NullPointerException when unboxed.
	 */
	public Integer getAliveCheckInterval()
	{
		return getPersistenceContext().getPropertyValue(ALIVECHECKINTERVAL);
	}

	public void setAliveCheckInterval(final Integer value)
	{
		getPersistenceContext().setPropertyValue(ALIVECHECKINTERVAL, value);
	}

	public Integer getConnectionTimeout()
	{
		return getPersistenceContext().getPropertyValue(CONNECTIONTIMEOUT);
	}

	public void setConnectionTimeout(final Integer value)
	{
		getPersistenceContext().setPropertyValue(CONNECTIONTIMEOUT, value);
	}

	public Integer getSocketTimeout()
	{
		return getPersistenceContext().getPropertyValue(SOCKETTIMEOUT);
	}

	public void setSocketTimeout(final Integer value)
	{
		getPersistenceContext().setPropertyValue(SOCKETTIMEOUT, value);
	}

	/**
	 * The value is a boxed Boolean, so unboxing a null result throws NullPointerException.
	 */
	public Boolean getTcpNoDelay()
	{
		return getPersistenceContext().getPropertyValue(TCPNODELAY);
	}

	public void setTcpNoDelay(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(TCPNODELAY, value);
	}

	/**
	 * Both connection limits have getters only in this class and are stored as separate
	 * attributes. Nothing here checks that the per-host limit stays within the total.
	 */
	public Integer getMaxTotalConnections()
	{
		return getPersistenceContext().getPropertyValue(MAXTOTALCONNECTIONS);
	}

	public Integer getMaxTotalConnectionsPerHostConfig()
	{
		return getPersistenceContext().getPropertyValue(MAXTOTALCONNECTIONSPERHOSTCONFIG);
	}

	public Integer getReadTimeout()
	{
		return getPersistenceContext().getPropertyValue(READTIMEOUT);
	}

	public void setReadTimeout(final Integer value)
	{
		getPersistenceContext().setPropertyValue(READTIMEOUT, value);
	}

	public Boolean getUseMasterNodeExclusivelyForIndexing()
	{
		return getPersistenceContext().getPropertyValue(USEMASTERNODEEXCLUSIVELYFORINDEXING);
	}

	public void setUseMasterNodeExclusivelyForIndexing(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(USEMASTERNODEEXCLUSIVELYFORINDEXING, value);
	}

	/**
	 * The version is a String with a getter only in this class, and it is not parsed here.
	 */
	public String getVersion()
	{
		return getPersistenceContext().getPropertyValue(VERSION);
	}

	/**
	 * The endpoint list is read as a whole. Each item's getMaster flag is stored on that item,
	 * independent of this config's embeddedMaster flag.
	 */
	public List<SolrEndpointUrlModel> getSolrEndpointUrls()
	{
		return getPersistenceContext().getPropertyValue(SOLRENDPOINTURLS);
	}
}
