/*
 * Hands out SolrCloud client wrappers per Solr collection, building one CloudSolrServer per
 * collection name from the ZooKeeper endpoints in a SolrConfig and caching it with the config that
 * produced it. getSolrCloudServer is the core path: it drops a cached client whose config differs,
 * then connects a new one and, for master requests, checks the collection exists and creates it
 * through the Collections API if not. Both caches are emptied at bean start-up and by the
 * system-setup hook, and each cached client is shut down first. Core swapping is refused outright,
 * since this class supports no two-phase indexing.
 */
package de.hybris.platform.solrfacetsearch.solr.impl;

import de.hybris.platform.core.initialization.SystemSetup;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;
import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.solrfacetsearch.config.ClusterConfig;
import de.hybris.platform.solrfacetsearch.config.EndpointURL;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.indexer.SolrCoreNameResolver;
import de.hybris.platform.solrfacetsearch.solr.SolrCoresSwapper;
import de.hybris.platform.solrfacetsearch.solr.SolrService;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrCoresSwappingException;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrServiceException;
import de.hybris.platform.util.Config;

import java.io.File;
import java.net.MalformedURLException;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.collections.CollectionUtils;
import org.apache.http.client.HttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.log4j.Logger;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.impl.CloudSolrServer;
import org.apache.solr.client.solrj.impl.HttpClientUtil;
import org.apache.solr.client.solrj.impl.LBHttpSolrServer;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.common.SolrException;

/**
 * The class-level SystemSetup binding is what lets the platform invoke the annotated
 * clearSolrInstancesCache method during system initialization and update.
 */
@SystemSetup(extension = "lanrinex")
public class SolrServiceCloudImpl extends AbstractBusinessService implements SolrService, SolrCoresSwapper
{

	private static final Logger LOG = Logger.getLogger(SolrServiceCloudImpl.class);
	/**
	 * Fallbacks used whenever the matching ClusterConfig value is null; the timeouts and the
	 * alive-check interval are in milliseconds.
	 */
	private static final int DEFAULT_ALIVE_CHECK_INTERVAL = 5000;
	private static final int DEFAULT_MAX_CONNECTIONS = 100;
	private static final int DEFAULT_MAX_CONNECTIONS_PER_HOST = 50;
	private static final int DEFAULT_SOCKET_TIMEOUT = 8000;
	private static final int DEFAULT_CONNECTION_TIMEOUT = 5000;
	/**
	 * Shard count sent with every auto-created collection; replication is left to the Solr
	 * default.
	 */
	private static final int DEFAULT_NUM_SHARDS = 1;

	/**
	 * Cached clients keyed by collection name; an entry is only added after a successful connect
	 * and is shut down before removal.
	 */
	private final Map<String, CloudSolrServer> solrCloudCollections = new ConcurrentHashMap<>();
	/**
	 * Config each cached client was built from, same keys as the client cache, used to detect
	 * configuration changes.
	 */
	private final Map<String, SolrConfig> solrConfigMap = new ConcurrentHashMap<>();

	private SolrCoreNameResolver solrCoreNameResolver;

	/**
	 * Read once per instance from platform properties, so property changes need a new bean to take
	 * effect.
	 */
	private final String cloudInstanceDir = Config.getString("solr.standalone.cloud.instancedir", ".");
	private final String cloudDataDir = Config.getString("solr.standalone.cloud.datadir", "data");


	@Deprecated
	@Override
	public SolrServer getSolrServer(final SolrConfig solrConfig, final String indexedTypeCode)
			throws SolrServiceException
	{
		// Read-side path: never auto-creates a collection and marks the wrapper as non-master.
		return getSolrCloudServer(solrConfig, indexedTypeCode, false, false);
	}

	@Deprecated
	@Override
	public SolrServer getSolrServerMaster(final SolrConfig solrConfig, final String indexedTypeCode)
			throws SolrServiceException
	{
		// Master path: may auto-create a missing collection before returning.
		return getSolrCloudServer(solrConfig, indexedTypeCode, true, true);
	}

	@Override
	public SolrServer getSolrServer(final SolrConfig solrConfig, final IndexedType indexedType)
			throws SolrServiceException
	{
		// The collection name comes from the core name resolver, so setSolrCoreNameResolver must
		// have run before this is called.
		return getSolrServer(solrConfig, getIndexName(indexedType));
	}

	@Override
	public SolrServer getSolrServerMaster(final SolrConfig solrConfig, final IndexedType indexedType)
			throws SolrServiceException
	{
		return getSolrServerMaster(solrConfig, getIndexName(indexedType));
	}

	/**
	 * Synchronized so that check, create and cache happen as one step and two callers cannot both
	 * build a client for the same collection.
	 */
	protected synchronized SolrServer getSolrCloudServer(final SolrConfig solrConfig, final String collectionName,
			final boolean autoCreateCollection, final boolean treatAsMaster) throws SolrServiceException
	{
		ServicesUtil.validateParameterNotNull(solrConfig, "Parameter 'solrConfig' can not be null");
		ServicesUtil.validateParameterNotNull(collectionName, "Parameter 'collectionName' can not be null");

		// hasConfigurationChanged only runs for collections already cached, and it also stores the
		// new config when it reports a change.
		if (solrCloudCollections.containsKey(collectionName) && hasConfigurationChanged(collectionName,solrConfig) ) //configuration changed!
		{
			LOG.info("Configuration changed for collection " + collectionName );
			final CloudSolrServer oldServer = solrCloudCollections.get(collectionName);
			// The old client is shut down before removal so its ZooKeeper and HTTP resources are
			// released.
			oldServer.shutdown();
			solrCloudCollections.remove(collectionName);
		}

		if (!solrCloudCollections.containsKey(collectionName))
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("New SolrCloud connection for [" + collectionName + "]");
			}
			CloudSolrServer newCluster = null;
			try
			{
				newCluster = createCloudSolrServerInstance(solrConfig, collectionName);

				// isAlive either returns true or throws, so a failed connect leaves this method
				// through the exception and the finally block.
				if (!isAlive(newCluster))
				{
					throw new SolrServiceException("Cannot connect to SolrCloud for collection " + collectionName);
				}

				// check if collections is present in solr and create if needed
				if (autoCreateCollection)
				{
					// consider collection as master only if it is linked to indexed type master node
					if (treatAsMaster && !checkCollection(newCluster, collectionName))
					{
						if (autoCreateCollection)
						{
							LOG.info("Auto-creating solr collection " + collectionName
									+ " with default sharding and replication parameters.");
							registerCollection(newCluster, collectionName);
						}
						else
						{
							throw new SolrServiceException("Collection not available: " + collectionName);
						}
					}
				}

				// Client and config are stored together; nulling the local afterwards stops the
				// finally block from shutting down the now-cached client.
				solrCloudCollections.put(collectionName, newCluster);
				solrConfigMap.put(collectionName, solrConfig);
				// the cached connection has to stay open
				newCluster = null;
			}
			catch (final SolrServiceException ex)
			{
				LOG.warn("Cannot connect to Solr: " + ex.getMessage(), ex);
				throw ex;
			}
			finally
			{
				// Runs on any failure, including unchecked exceptions, closing the ZooKeeper state
				// reader and then the client of the failed attempt.
				if (newCluster != null)
				{
					if (newCluster.getZkStateReader() != null)
					{
						newCluster.getZkStateReader().close();
					}
					newCluster.shutdown();
				}
			}
		}

		// A fresh wrapper is built on each call around the shared cached client, carrying the
		// master flag of this call.
		return new SolrServer(solrCloudCollections.get(collectionName), treatAsMaster);
	}

	/**
	 * Connecting to ZooKeeper is the liveness test; any exception becomes a SolrServiceException
	 * with the cause attached.
	 */
	private boolean isAlive(final CloudSolrServer cloudSolrServer) throws SolrServiceException
	{
		try {
			cloudSolrServer.connect();
			return true;
		}catch(Exception e){
			throw new SolrServiceException("Cannot connect to SolrCloud:" + e.getMessage(), e);
		}
	}

	/**
	 * Only checks that endpoints exist; every endpoint URL is later joined into the ZooKeeper host
	 * string.
	 */
	protected final void validateConfiguration(final SolrConfig solrConfig) throws SolrServiceException
	{
		ServicesUtil.validateParameterNotNull(solrConfig, "Parameter 'solrConfig' can not be null");

		final Collection<EndpointURL> endpointURLs = solrConfig.getClusterConfig().getEndpointURLs();
		if (endpointURLs.isEmpty())
		{
			throw new SolrServiceException("No endpoint URL's defined in solr configuration.");
		}
	}

	/**
	 * Sends a zero-row query to the collection; a missing collection yields false, while other
	 * errors are rethrown.
	 */
	protected boolean checkCollection(final CloudSolrServer cluster, final String coreName) throws SolrServiceException
	{
		try
		{
			final SolrQuery q = new SolrQuery();
			q.setRows(new Integer(0)); // we actually don't require any rows
			q.setQuery("*.*");
			q.set("collectionName", new String[]
			{ coreName });
			q.setStart(new Integer(0));
			final QueryResponse response = cluster.query(q);
			// Status 0 means the query succeeded, taken as proof that the collection exists.
			if(response.getStatus() == 0){
				return true;
			}
			else {
				return false;
			}
		}
		catch (final SolrServerException e)
		{
			LOG.warn("Collection check failed: " + coreName + " Response: " + e.getMessage());
			throw new SolrServiceException(e);
		}
		catch (final SolrException solrException)
		{
			// A not-found message is treated as absence, which lets getSolrCloudServer go on to
			// create the collection.
			if (solrException.getMessage().contains("Collection not found"))
			{
				LOG.warn("Collection unavailable: " + coreName + " Response: " + solrException.getMessage());
				return false;
			}
			else
			{
				// Any other Solr error is rethrown as is and stays unchecked.
				throw solrException;
			}
		}
	}

	/**
	 * Issues a Collections API CREATE with one shard, the configured instance dir and a
	 * per-collection data dir.
	 */
	protected int registerCollection(final CloudSolrServer cluster, final String coreName) throws SolrServiceException
	{
		// With the default data dir "data" and collection "master_x", this yields "data/master_x"
		// on a slash-separated file system.
		final String coreDataDir = new File(cloudDataDir, coreName).getPath();

		final SolrQuery q = new SolrQuery();
		q.setRequestHandler("/admin/collections");
		q.add("action", new String[]
		{ "CREATE" });
		q.add("name", new String[]
		{ coreName });
		q.add("numShards", new String[]
		{ String.valueOf(DEFAULT_NUM_SHARDS) });
		q.add("instanceDir", new String[]
		{ cloudInstanceDir });
		q.add("dataDir", new String[]
		{ coreDataDir });

		if (LOG.isDebugEnabled())
		{
			LOG.debug("solr CREATE COLLECTION request:\n" + q.toString());
		}
		QueryResponse response = null;
		try
		{
			response = cluster.query(q);
		}
		catch (final SolrServerException e)
		{
			throw new SolrServiceException(e);
		}
		// Any non-zero status is turned into an exception, so a normal return always yields 0.
		if (response.getStatus() != 0)
		{
			throw new SolrServiceException("Error while creating remote solr collection. Status: " + response.getStatus());
		}

		return response.getStatus();
	}

	/**
	 * Runs for both init and update as an essential step, so no stale clients survive system
	 * setup.
	 */
	@SystemSetup(process = SystemSetup.Process.ALL, type = SystemSetup.Type.ESSENTIAL)
	public synchronized void clearSolrInstancesCache()
	{
		if (solrCloudCollections != null)
		{
			LOG.debug("Clearing cached SolrCloud collections now...");

			final int size = solrCloudCollections.size();

			for (final CloudSolrServer collection : solrCloudCollections.values())
			{
				if (collection != null)
				{
					// Each client is shut down before the map is cleared; clearing alone would
					// leave its connections open.
					collection.shutdown();
				}
			}
			solrCloudCollections.clear();

			LOG.debug(size + " SolrCloud collections cleared from cache");
		}

		if (solrConfigMap != null)
		{
			solrConfigMap.clear();
		}
	}

	@Override
	public void swapSolrCores(final IndexedType staged, final SolrConfig solrConfig) throws SolrCoresSwappingException
	{
		// Always throws, so callers cannot use two-phase indexing with this service.
		throw new SolrCoresSwappingException(
				"Core swap / two-phase indexing is currently not supported on SolrCloud systems (see SOLR-3866)");
	}

	@Override
	public Set<SolrServer> getRegistredServersForFacetSearchConfig(final FacetSearchConfig facetSearchConfig)
			throws SolrServiceException
	{
		ServicesUtil.validateParameterNotNull(facetSearchConfig, "Parameter 'facetSearchConfig' can not be null");

		final Set<SolrServer> result = new HashSet<>();
		// Uses the master path for each indexed type, so calling this may connect to, and create,
		// collections.
		for (final IndexedType indexedType : facetSearchConfig.getIndexConfig().getIndexedTypes().values())
		{
			result.add(getSolrServerMaster(facetSearchConfig.getSolrConfig(), indexedType));
		}

		return result;
	}

	@Override
	public void afterPropertiesSet() throws Exception
	{
		super.afterPropertiesSet();
		// Starts the bean with empty caches, shutting down anything already cached.
		clearSolrInstancesCache();
	}


	/**
	 * Builds an unconnected client; the connect happens later, in isAlive.
	 */
	protected CloudSolrServer createCloudSolrServerInstance(final SolrConfig solrConfig, final String coreContext)
			throws SolrServiceException
	{
		try
		{
			validateConfiguration(solrConfig);

			final StringBuilder zkHosts = new StringBuilder();
			// Endpoint URLs are comma-joined in list order, e.g. "zk1:2181" and "zk2:2181" give
			// "zk1:2181,zk2:2181".
			for (final EndpointURL endpointURL : solrConfig.getClusterConfig().getEndpointURLs())
			{
				if (zkHosts.length() > 0)
				{
					zkHosts.append(",");
				}

				zkHosts.append(endpointURL.getUrl());
			}

			// The constructor can throw MalformedURLException, which is wrapped below as a
			// SolrServiceException.
			final CloudSolrServer cloudSolrServer = new CloudSolrServer(zkHosts.toString());
			final HttpClient client = cloudSolrServer.getLbServer().getHttpClient();
			final HttpParams parameters = client.getParams();

			// Pool and timeout settings go on the HTTP client of the client's internal load
			// balancer, which sends the Solr requests.
			setHttpClientParams(client, solrConfig);
			setAliveCheckInterval(cloudSolrServer.getLbServer(), solrConfig);

			logSolrConnectionParameters(parameters);
			// The default collection lets requests without a collection parameter go to this
			// collection.
			cloudSolrServer.setDefaultCollection(coreContext);
			// ZooKeeper session timeout 10000 ms and connect timeout 2000 ms, fixed rather than
			// read from config.
			cloudSolrServer.setZkClientTimeout(10000);
			cloudSolrServer.setZkConnectTimeout(2000);

			return cloudSolrServer;
		}
		catch (final MalformedURLException e)
		{
			throw new SolrServiceException(e);
		}
	}

	/**
	 * Called after the parameters are set, so the logged values are the applied ones.
	 */
	protected void logSolrConnectionParameters(final HttpParams parameters)
	{
		LOG.debug("so timeout              : " + HttpConnectionParams.getSoTimeout(parameters));
		LOG.debug("so connection timeout   : " + HttpConnectionParams.getConnectionTimeout(parameters));
		LOG.debug("tcp no delay: " + HttpConnectionParams.getTcpNoDelay(parameters));
	}

	/**
	 * Returns the interval applied, e.g. 5000 when the config leaves it null.
	 */
	protected int setAliveCheckInterval(final LBHttpSolrServer server, final SolrConfig solrConfig)
	{
		final int aliveCheckInterval = getIntegerValue(solrConfig.getClusterConfig().getAliveCheckInterval(),
				DEFAULT_ALIVE_CHECK_INTERVAL);
		server.setAliveCheckInterval(aliveCheckInterval);

		return aliveCheckInterval;
	}

	/**
	 * Null config values fall back to the class defaults: 50 per host, 100 in total, connect 5000
	 * ms, socket 8000 ms.
	 */
	protected void setHttpClientParams(final HttpClient client, final SolrConfig solrConfig)
	{
		final ClusterConfig clusterConfig = solrConfig.getClusterConfig();
		final HttpParams parameters = client.getParams();

		HttpClientUtil
				.setMaxConnectionsPerHost(client,
						getIntegerValue(clusterConfig.getMaxConnectionsPerHost(), DEFAULT_MAX_CONNECTIONS_PER_HOST));

		HttpClientUtil.setMaxConnections(client, getIntegerValue(clusterConfig.getMaxConnections(), DEFAULT_MAX_CONNECTIONS));

		HttpConnectionParams.setConnectionTimeout(parameters,
				getIntegerValue(clusterConfig.getConnectionTimeout(), DEFAULT_CONNECTION_TIMEOUT));

		HttpConnectionParams.setSoTimeout(parameters, getIntegerValue(clusterConfig.getSocketTimeout(), DEFAULT_SOCKET_TIMEOUT));
		// TCP_NODELAY is taken straight from the config, with no default.
		HttpConnectionParams.setTcpNoDelay(parameters, clusterConfig.isTcpNoDelay());
	}



	/**
	 * Maps a null Integer to the given default, e.g. null and 8000 give 8000.
	 */
	private int getIntegerValue(final Integer bigInt, final int defaultValue)
	{
		return bigInt == null ? defaultValue : bigInt.intValue();
	}

	public void setSolrCoreNameResolver(final SolrCoreNameResolver solrCoreNameResolver)
	{
		this.solrCoreNameResolver = solrCoreNameResolver;
	}


	protected String getIndexName(final IndexedType indexedType)
	{
		return solrCoreNameResolver.getSolrCoreName(indexedType);
	}



	/**
	 * A collection with no stored config counts as changed, and the given config is stored for it.
	 */
	private final boolean hasConfigurationChanged(final String contextValue, final SolrConfig solrConfig)
	{
		if (solrConfigMap.containsKey(contextValue))
		{
			final SolrConfig existingConfig = solrConfigMap.get(contextValue);
			return hasConfigChange(existingConfig, solrConfig, contextValue);
		}
		else
		{

			solrConfigMap.put(contextValue, solrConfig);
			return true;
		}


	}


	/**
	 * Compares the config and stores the new one under the given key if it changed.
	 * 
	 * @return <i>true</i> if the configuration changed
	 */
	private boolean hasConfigChange(final SolrConfig existingConfig, final SolrConfig solrConfig, final String key)
	{
		// A null config on either side counts as changed.
		final boolean changed = !areNotNullAndEqual(existingConfig, solrConfig);
		if (changed)
		{
			solrConfigMap.put(key, solrConfig);
			LOG.debug("Standalone SOLR server configuration changed");
		}
		return changed;
	}


	/**
	 * Compares the solr config.
	 * 
	 * @param existingConfig
	 * @param solrConfig
	 * @return boolean
	 */
	private boolean areNotNullAndEqual(final SolrConfig existingConfig, final SolrConfig solrConfig)
	{
		// Two configs match only if both are non-null and their modes are equal.
		if (existingConfig != null && solrConfig != null)
		{
			boolean result = existingConfig.getMode().equals(solrConfig.getMode());
			final ClusterConfig existingClusterConfig = existingConfig.getClusterConfig();
			final ClusterConfig solrClusterConfig = solrConfig.getClusterConfig();
			// If either cluster config is null, the mode alone decides, so cluster settings are
			// not compared.
			if (existingClusterConfig != null && solrClusterConfig != null)
			{
				result = result && (existingClusterConfig.isEmbeddedMaster() == solrClusterConfig.isEmbeddedMaster());
				result = result && sameURLs(existingClusterConfig.getEndpointURLs(), solrClusterConfig.getEndpointURLs());
				result = result && sameHTTPParams(existingClusterConfig, solrClusterConfig);
				result = result
						&& (existingClusterConfig.isUseMasterNodeExclusivelyForIndexing() == solrClusterConfig
								.isUseMasterNodeExclusivelyForIndexing());
			}
			return result;
		}
		else
		{
			return false;
		}
	}


	/**
	 * compares the http params housed in two cluster configurations.
	 * 
	 * @param existingClusterConfig
	 * @param solrClusterConfig
	 * @return boolean
	 */
	private boolean sameHTTPParams(final ClusterConfig existingClusterConfig, final ClusterConfig solrClusterConfig)
	{
		// Read timeout is compared here as well, so changing it alone forces a new client.
		boolean result = sameIntegers(existingClusterConfig.getAliveCheckInterval(), solrClusterConfig.getAliveCheckInterval());
		result = result
				&& sameIntegers(existingClusterConfig.getConnectionTimeout(), solrClusterConfig.getConnectionTimeout()); //NOSONAR
		result = result
				&& sameIntegers(existingClusterConfig.getMaxConnections(), solrClusterConfig.getMaxConnections()); //NOSONAR
		result = result
				&& sameIntegers(existingClusterConfig.getMaxConnectionsPerHost(), solrClusterConfig.getMaxConnectionsPerHost()); //NOSONAR
		result = result && sameIntegers(existingClusterConfig.getReadTimeout(), solrClusterConfig.getReadTimeout()); //NOSONAR 
		result = result && sameIntegers(existingClusterConfig.getSocketTimeout(), solrClusterConfig.getSocketTimeout()); //NOSONAR
		result = result && (existingClusterConfig.isTcpNoDelay() == solrClusterConfig.isTcpNoDelay());
		return result;
	}

	/**
	 * compares two integer instances
	 * 
	 * @param int1
	 * @param int2
	 * @return <i>true</i> if both integers are <i>null</i> or the same value.
	 */
	private boolean sameIntegers(final Integer int1, final Integer int2)
	{
		if (int1 == null && int2 == null)
		{
			return true;
		}
		// Exactly one null makes the values differ; two nulls were already treated as equal above.
		if (int1 == null ^ int2 == null)
		{
			return false;   //NOSONAR
		}
		return (int1.equals(int2));
	}

	/**
	 * Compares two endpoint URL lists position by position.
	 * 
	 * @return boolean
	 */
	private boolean sameURLs(final List<EndpointURL> endpointURLs, final List<EndpointURL> endpointURLs2)
	{
		final boolean empty2 = CollectionUtils.isEmpty(endpointURLs2);
		final boolean empty1 = CollectionUtils.isEmpty(endpointURLs);
		if (empty2 && empty1)
		{
			return true;
		}
		if (empty2 ^ empty1)
		{
			return false;
		}
		// Comparison is order-sensitive: [a, b] against [b, a] counts as a change and triggers a
		// reconnect.
		if (endpointURLs.size() != endpointURLs2.size())
		{
			return false;
		}
		for (int i = 0; i < endpointURLs.size(); i++)
		{
			if (!sameUrl(endpointURLs2.get(i), endpointURLs.get(i)))
			{
				return false;
			}
		}

		return true;
	}

	/**
	 * Compares the master flag and the URL of two endpoints.
	 */
	private boolean sameUrl(final EndpointURL endpointURL, final EndpointURL endpointURL2)
	{
		// Endpoints match only when both the master flag and the URL string are equal.
		if (endpointURL.isMaster() == endpointURL2.isMaster() && endpointURL.getUrl().equals(endpointURL2.getUrl()))
		{
			return true;
		}
		return false;
	}
}
