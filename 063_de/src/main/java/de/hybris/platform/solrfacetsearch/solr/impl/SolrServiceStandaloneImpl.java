/*
 * Hands out SolrJ clients for a standalone Solr setup of one master and optional slaves. Reads get
 * a load-balanced LBHttpSolrServer over the query endpoints, and indexing gets a single
 * HttpSolrServer on the master; both are bound to a core named from the tenant ID and the index
 * name. Before a master client is built, the core is looked up on the master and on each slave
 * through the core admin API, and a CREATE request makes it where it is missing. Clients are
 * cached in concurrent maps keyed by core name, and the last SolrConfig seen per core is kept so
 * that a changed config rebuilds them. A failed ping on the cached master clears every cache, core
 * swaps send a SWAP request to the master only, and all caches are emptied at bean initialisation
 * and on essential system setup.
 */
package de.hybris.platform.solrfacetsearch.solr.impl;

import static de.hybris.platform.servicelayer.util.ServicesUtil.validateParameterNotNull;

import de.hybris.platform.core.initialization.SystemSetup;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;
import de.hybris.platform.solrfacetsearch.config.ClusterConfig;
import de.hybris.platform.solrfacetsearch.config.EndpointURL;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.config.SolrServerMode;
import de.hybris.platform.solrfacetsearch.indexer.SolrCoreNameResolver;
import de.hybris.platform.solrfacetsearch.solr.SolrCoresSwapper;
import de.hybris.platform.solrfacetsearch.solr.SolrService;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrCoresSwappingException;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrServiceException;
import de.hybris.platform.util.Config;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.log4j.Logger;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.impl.HttpClientUtil;
import org.apache.solr.client.solrj.impl.HttpSolrServer;
import org.apache.solr.client.solrj.impl.LBHttpSolrServer;
import org.apache.solr.client.solrj.request.CoreAdminRequest;
import org.apache.solr.client.solrj.response.CoreAdminResponse;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.client.solrj.response.SolrPingResponse;
import org.apache.solr.common.util.NamedList;
import org.apache.solr.common.util.SimpleOrderedMap;

/**
 * The SystemSetup annotation registers the class with the platform's system setup for the named
 * extension, which is what lets clearSolrInstancesCache below run as an essential setup step.
 */
@SystemSetup(extension = "lanrinex")
public class SolrServiceStandaloneImpl extends AbstractBusinessService implements SolrService, SolrCoresSwapper
{
	private static final Logger LOG = Logger.getLogger(SolrServiceStandaloneImpl.class);

	/**
	 * Milliseconds between the load balancer's retries of endpoints marked dead; used when the
	 * cluster config leaves the alive check interval null.
	 */
	private static final int DEFAULT_ALIVE_CHECK_INTERVAL = 5000;
	/**
	 * Fallbacks for the HTTP client pool and timeouts when the matching ClusterConfig value is
	 * null; the two timeouts are in milliseconds, as HttpConnectionParams expects.
	 */
	private static final int DEFAULT_MAX_CONNECTIONS = 100;
	private static final int DEFAULT_MAX_CONNECTIONS_PER_HOST = 50;
	private static final int DEFAULT_SOCKET_TIMEOUT = 8000;
	private static final int DEFAULT_CONNECTION_TIMEOUT = 5000;

	/**
	 * Read once when the instance is constructed and passed as instanceDir on every core CREATE
	 * request; later config changes are not picked up.
	 */
	private final String multicoreInstanceDir = Config.getString("solr.standalone.multicore.instancedir", ".");
	/**
	 * Parent directory of each core's data directory: a core named t_Product gets dataDir
	 * data/t_Product (with the platform's file separator) under the default value.
	 */
	private final String multicoreDataDir = Config.getString("solr.standalone.multicore.datadir", "data");

	//the solr master cores
	private final Map<String, HttpSolrServer> standaloneMasterSolrCores = new ConcurrentHashMap<String, HttpSolrServer>();
	/* available LBSOLRs no matter they are masters or slaves */
	private final Map<String, LBHttpSolrServer> standaloneSolrCores = new ConcurrentHashMap<String, LBHttpSolrServer>();

	/**
	 * Last SolrConfig recorded per core name; hasConfigurationChanged compares against it and
	 * overwrites it, so a given change is reported only on the first check that sees it.
	 */
	private final Map<String, SolrConfig> existingStandaloneSolrConfigs = new ConcurrentHashMap<String, SolrConfig>();

	/**
	 * Injected through the setter; it must be set before any IndexedType-based method or a swap is
	 * called, since those delegate to it for core names.
	 */
	private SolrCoreNameResolver solrCoreNameResolver;

	// ========================================================================
	//
	// SolrService section
	//
	// ========================================================================


	/**
	 * {@inheritDoc}
	 */
	@Override
	//for queries we return LBHttpSolrServer, for writes we return HttpSolrServer
	public SolrServer getSolrServer(final SolrConfig solrConfig, final String indexedTypeCode) throws SolrServiceException
	{
		// Both parameters are required because the core name and the cluster endpoints derive from
		// them.
		validateParameterNotNull(solrConfig, "Parameter 'solrConfig' can not be null");
		validateParameterNotNull(indexedTypeCode, "Parameter 'indexedTypeCode' can not be null");

		// The cache key is the tenant-prefixed core name, e.g. tenant ID junit and code Product
		// give junit_Product, so tenants never share a cached client.
		String contextValue = getCoreName(indexedTypeCode);

		// the existingStandaloneSolrConfigs knows if we already configured a solr core or not
		if (!standaloneSolrCores.containsKey(contextValue) || hasConfigurationChanged(contextValue, solrConfig))
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("New Standalone LBHttpSolrServer for [" + contextValue + "]");
			}

			// getCluster validates the config and throws if there is not exactly one master, so
			// nothing is cached on a bad config.
			final LBHttpSolrServer newCluster = getCluster(solrConfig, contextValue);
			standaloneSolrCores.put(contextValue, newCluster);
		}

		// The second constructor argument marks whether the wrapped server is the master; query
		// clients are always flagged false.
		return new SolrServer(standaloneSolrCores.get(contextValue), false);
	}

	@Override
	//for indexing, returns the master HttpSolrServer, cached if still alive
	public SolrServer getSolrServerMaster(final SolrConfig solrConfig, final String indexedTypeCode) throws SolrServiceException
	{
		validateParameterNotNull(solrConfig, "Parameter 'solrConfig' can not be null");
		validateParameterNotNull(indexedTypeCode, "Parameter 'indexedTypeCode' can not be null");

		// Fails fast on an empty endpoint list or zero or several masters before any remote core
		// is touched.
		validateConfiguration(solrConfig);

		final String contextValue = getCoreName(indexedTypeCode);

		//the existingStandaloneSolrConfigs knows if we already configured a solr core or not
		if (!standaloneMasterSolrCores.containsKey(contextValue) //
				|| hasConfigurationChanged(contextValue, solrConfig))
		{

			// The master URL comes back without a trailing slash, so the core admin calls and the
			// core URL below are built on a normalised base.
			final String url = getMasterUrl(solrConfig);
			// Makes sure the core exists on the master before a client is bound to it; a failed
			// STATUS or CREATE request aborts the whole call with SolrServiceException.
			if (!checkRemoteCore(url, contextValue))
			{
				registerRemoteCore(url, contextValue, multicoreInstanceDir);
			}

			final HttpSolrServer newMaster = new HttpSolrServer(addContextValue(url, contextValue));

			final HttpClient client = newMaster.getHttpClient();
			final HttpParams parameters = client.getParams();

			// The before and after logging only prints at debug level and shows the effect of
			// applying the configured pool sizes and timeouts.
			logSolrConnectionParametersBefore(parameters);
			setHttpClientParams(client, solrConfig);
			logSolrConnectionParametersAfter(parameters);

			// The check above has already stored the new config, and hasConfigurationChanged
			// yields true only once for the same change, so the cached cluster is dropped here
			// to have the slave cluster rebuilt from the current config.
			standaloneSolrCores.remove(contextValue);
			// Right after the removal the key is absent, so this condition holds and the slaves
			// get their cores and a fresh cluster.
			if (!standaloneSolrCores.containsKey(contextValue) //
					|| hasConfigurationChanged(contextValue, solrConfig))
			{
				// With no slave endpoints this does nothing, and the query cluster is built later
				// by the first getSolrServer call.
				registerSlaveCores(solrConfig, contextValue, indexedTypeCode);
			}

			//let's cache the master
			standaloneMasterSolrCores.put(contextValue, newMaster);

			// Only reached on the rebuild path; the method then returns the just-cached master
			// without pinging it.
			if (LOG.isDebugEnabled())
			{
				LOG.debug("New Standalone Master " + HttpSolrServer.class.getSimpleName() + " for [" + contextValue + "]");
			}
		}
		else
		{
			// Even with a cached master, slave cores and the query cluster are refreshed when the
			// cluster is missing or the config has changed since it was recorded.
			if (!standaloneSolrCores.containsKey(contextValue) //
					|| hasConfigurationChanged(contextValue, solrConfig))
			{
				registerSlaveCores(solrConfig, contextValue, indexedTypeCode);
			}

			//let's check that is still alive, otherwise we must get rid of it
			HttpSolrServer cachedServer = standaloneMasterSolrCores.get(contextValue);
			// The cached master is only returned after a successful ping; otherwise caches are
			// dropped and the master is rebuilt.
			return checkCachedInstanceAlive(cachedServer, solrConfig, indexedTypeCode);
		}

		return new SolrServer(standaloneMasterSolrCores.get(contextValue), true);
	}


	/**
	 * Reports alive only when a ping answers with a status of OK in any letter case; a failed
	 * request, a null status or a non-String status (caught as ClassCastException) all give false.
	 */
	private boolean isStandaloneInstanceAlive(final org.apache.solr.client.solrj.SolrServer standaloneServer)
	{
		try
		{
			final SolrPingResponse pingResponse = standaloneServer.ping();
			final NamedList<Object> response = pingResponse.getResponse();
			final Object statusObject = response.get("status");
			return "OK".equalsIgnoreCase((String) statusObject);
		}
		catch (final Exception exc)
		{
			return false;
		}
	}

	/**
	 * Recursion ends after one level: clearing empties the master cache, so the repeated
	 * getSolrServerMaster takes the rebuild branch and returns without another ping.
	 */
	private SolrServer checkCachedInstanceAlive(final HttpSolrServer cachedServer, final SolrConfig solrConfig,
			final String indexedTypeCode) throws SolrServiceException
	{
		if (isStandaloneInstanceAlive(cachedServer))
		{
			return new SolrServer(cachedServer, true);
		}
		else
		{
			// Drops the clients and recorded configs of every core, not only this one, so other
			// cores are rebuilt on their next request too.
			clearSolrInstancesCache();
			return getSolrServerMaster(solrConfig, indexedTypeCode);
		}

	}

	/**
	 * For each non-master endpoint, makes sure the core exists on that slave and then has
	 * getSolrServer build or refresh the load-balanced cluster for the whole config.
	 */
	private void registerSlaveCores(final SolrConfig solrConfig, final String contextValue, final String indexedTypeCode)
			throws SolrServiceException
	{
		for (final EndpointURL endpoint : solrConfig.getClusterConfig().getEndpointURLs())
		{
			if (!endpoint.isMaster()) //it's a slave
			{
				String url = endpoint.getUrl();
				try
				{

					if (!checkRemoteCore(url, contextValue))
					{
						registerRemoteCore(url, contextValue, multicoreInstanceDir);
					}

					// Builds the cluster over all query endpoints, not just this slave; after the
					// first slave caches it, later iterations only re-check the config.
					getSolrServer(solrConfig, indexedTypeCode);
				}
				catch (final SolrServiceException exc)
				{
					// Failures on one slave are logged to a separate named logger and the loop
					// moves on, so one unreachable slave does not stop indexing on the master.
					final Logger solrIndexThreadLogger = Logger.getLogger("solrIndexThreadLogger");
					solrIndexThreadLogger.error("Could not register core " + contextValue + " on standalone slave [" + url + "] : "
							+ exc.getMessage());
				}
			}
		}
	}

	/**
	 * Enforces the precondition of a non-empty endpoint list with exactly one master; e.g. two
	 * endpoints both flagged master fail on the second one met.
	 */
	private final void validateConfiguration(final SolrConfig solrConfig) throws SolrServiceException
	{
		validateParameterNotNull(solrConfig, "Parameter 'solrConfig' can not be null");

		final Collection<EndpointURL> endpointURLs = solrConfig.getClusterConfig().getEndpointURLs();
		if (endpointURLs.isEmpty())
		{
			throw new SolrServiceException("No endpoint URL's defined in solr configuration.");
		}
		boolean masterSpecified = false;
		for (final EndpointURL endpointURL : endpointURLs)
		{
			if (endpointURL.isMaster())
			{
				if (masterSpecified) //a master is there already
				{
					throw new SolrServiceException("Only one endpoint URL can be specified as master.");
				}

				masterSpecified = true;
			}
		}

		if (!masterSpecified)
		{
			throw new SolrServiceException("No endpoint URL's specified as master.");
		}
	}


	/**
	 * Checks whether the SOLR configuration for the given core is new or differs from the cached one, and caches the
	 * given configuration in that case.
	 *
	 * @return true if SOLR configuration has just changed and a new SOLR core needs to be created
	 */
	private final boolean hasConfigurationChanged(final String contextValue, final SolrConfig solrConfig)
	{
		// On first sight the config is stored and reported as changed, so the caller builds
		// clients for a new core.
		if (existingStandaloneSolrConfigs.containsKey(contextValue))
		{
			final SolrConfig existingConfig = existingStandaloneSolrConfigs.get(contextValue);
			return hasConfigChange(existingConfig, solrConfig, contextValue);
		}
		else //first time ever a core is requested
		{
			existingStandaloneSolrConfigs.put(contextValue, solrConfig);
			return true;
		}
	}

	private boolean hasConfigChange(final SolrConfig existingConfig, final SolrConfig solrConfig, final String key)
	{
		// Two configs where either one is null count as changed, so a null config is always
		// reported and recorded.
		final boolean changed = !areNotNullAndEqual(existingConfig, solrConfig);
		if (changed)
		{
			existingStandaloneSolrConfigs.put(key, solrConfig);
			LOG.debug("Standalone SOLR server configuration changed");
		}
		return changed;
	}




	/**
	 * Mode must match; the cluster-level fields (embedded master flag, endpoints, HTTP settings,
	 * exclusive indexing flag) are compared only when both cluster configs are non-null, otherwise
	 * mode alone decides.
	 */
	private boolean areNotNullAndEqual(final SolrConfig existingConfig, final SolrConfig solrConfig)
	{
		if (existingConfig != null && solrConfig != null)
		{
			boolean result = existingConfig.getMode().equals(solrConfig.getMode());
			final ClusterConfig existingClusterConfig = existingConfig.getClusterConfig();
			final ClusterConfig solrClusterConfig = solrConfig.getClusterConfig();
			if (existingClusterConfig != null && solrClusterConfig != null)
			{
				result = result && existingClusterConfig.isEmbeddedMaster() == solrClusterConfig.isEmbeddedMaster();
				result = result && sameURLs(existingClusterConfig.getEndpointURLs(), solrClusterConfig.getEndpointURLs());
				result = result && sameHTTPParams(existingClusterConfig, solrClusterConfig);
				result = result && existingClusterConfig.isUseMasterNodeExclusivelyForIndexing() == solrClusterConfig
						.isUseMasterNodeExclusivelyForIndexing();
			}
			return result;
		}

		return false;
	}

	/**
	 * All seven settings must match for the clients to be reused; an Integer set on one side and
	 * null on the other counts as different even if the null would fall back to the same default.
	 */
	private boolean sameHTTPParams(final ClusterConfig existingClusterConfig, final ClusterConfig solrClusterConfig)
	{
		boolean result = sameIntegers(existingClusterConfig.getAliveCheckInterval(), solrClusterConfig.getAliveCheckInterval());
		result = result && sameIntegers(existingClusterConfig.getConnectionTimeout(), solrClusterConfig.getConnectionTimeout());
		result = result && sameIntegers(existingClusterConfig.getMaxConnections(), solrClusterConfig.getMaxConnections());
		result = result && sameIntegers(existingClusterConfig.getMaxConnectionsPerHost(), solrClusterConfig.getMaxConnectionsPerHost());
		result = result && sameIntegers(existingClusterConfig.getReadTimeout(), solrClusterConfig.getReadTimeout());
		result = result && sameIntegers(existingClusterConfig.getSocketTimeout(), solrClusterConfig.getSocketTimeout());
		result = result && existingClusterConfig.isTcpNoDelay() == solrClusterConfig.isTcpNoDelay();
		return result;
	}


	/**
	 * Null-aware equality: null and null are equal, null against a value is unequal, and otherwise
	 * Integer.equals decides, e.g. 5000 vs 5000 is true.
	 */
	private boolean sameIntegers(final Integer first, final Integer second)
	{
		//both null count as equal
		if (first == null && second == null)
		{
			return true;
		}
		else if (first == null ^ second == null)
		{
			//one of them is null
			return false;
		}
		else
		{
			return first.equals(second);
		}
	}



	/**
	 * Null and empty lists count as equal; otherwise the lists must have the same size and match
	 * pairwise by position, so the same endpoints in another order count as a change.
	 */
	private boolean sameURLs(final List<EndpointURL> endpointURLs, final List<EndpointURL> otherEndpointURLs)
	{
		final boolean otherIsEmpty = CollectionUtils.isEmpty(otherEndpointURLs);
		final boolean isEmpty = CollectionUtils.isEmpty(endpointURLs);
		if (otherIsEmpty && isEmpty)
		{
			return true;
		}
		if (otherIsEmpty ^ isEmpty)
		{
			return false;
		}

		if (endpointURLs.size() != otherEndpointURLs.size())
		{
			return false;
		}

		for (int i = 0; i < endpointURLs.size(); i++)
		{
			if (!sameUrl(otherEndpointURLs.get(i), endpointURLs.get(i)))
			{
				return false;
			}
		}
		return true;
	}


	private boolean sameUrl(final EndpointURL endpointURL, final EndpointURL other)
	{
		if (endpointURL.isMaster() == other.isMaster() && endpointURL.getUrl().equals(other.getUrl()))
		{
			return true;
		}
		return false;
	}


	@Override
	public SolrServer getSolrServer(final SolrConfig solrConfig, final IndexedType indexedType) throws SolrServiceException
	{
		// The resolver gives the unprefixed index name; the String variant adds the tenant prefix.
		return getSolrServer(solrConfig, getIndexName(indexedType));
	}

	@Override
	public SolrServer getSolrServerMaster(final SolrConfig solrConfig, final IndexedType indexedType) throws SolrServiceException
	{
		// Same delegation as the query variant, so the master and query clients of an indexed type
		// share one cache key.
		return getSolrServerMaster(solrConfig, getIndexName(indexedType));
	}

	// ========================================================================
	//
	// Standalone Solr section
	//
	// ========================================================================

	protected int registerRemoteCore(final String url, final String coreName, final String instanceDir)
			throws SolrServiceException
	{
		// A throwaway HTTP client per call; its connection manager is shut down in the finally
		// block whether the call succeeds or throws.
		final HttpClient client = new DefaultHttpClient();
		try
		{
			client.getParams().setParameter("http.protocol.content-charset", "UTF-8");
			// The core's data directory is nested under the configured data dir by core name so
			// that cores do not share index files.
			final String coreDataDir = new File(multicoreDataDir, coreName).getPath();

			// Each parameter is URL-encoded, so core names or paths with spaces or ampersands
			// cannot break the query string; UnsupportedEncodingException, being an IOException,
			// is wrapped below.
			final String request = url + "/admin/cores?action=CREATE&" + "name=" + URLEncoder.encode(coreName, "UTF-8")
					+ "&instanceDir=" + URLEncoder.encode(instanceDir, "UTF-8") + "&dataDir="
					+ URLEncoder.encode(coreDataDir, "UTF-8");

			if (LOG.isDebugEnabled())
			{
				LOG.debug("solr CREATE core request:\n" + request);
			}

			final HttpGet method = new HttpGet(request);
			method.setHeader("Content-Type", "text/xml; charset=utf-8");

			final HttpResponse response = client.execute(method);
			final int reqStatusCode = response.getStatusLine().getStatusCode();

			// Any status other than 200, including a Solr error for an already existing core, is
			// turned into SolrServiceException; this throw is not caught by the IOException
			// handler below.
			if (reqStatusCode != HttpStatus.SC_OK)
			{
				throw new SolrServiceException("Error while creating remote solr core. " + "Status: " + response.getStatusLine());
			}

			// Returns the HTTP status, which at this point is always 200.
			return reqStatusCode;
		}
		catch (final IOException exc)
		{
			throw new SolrServiceException("Could not register a remote solr core [" + coreName + "] for solr instance " + url
					+ " due to " + exc.getMessage(), exc);
		}
		finally
		{
			client.getConnectionManager().shutdown();
		}
	}

	protected boolean checkRemoteCore(final String url, final String coreName) throws SolrServiceException
	{
		LOG.debug("checkRemoteCore coreName: " + coreName + " , url: " + url);
		HttpSolrServer server = null;
		try
		{
			server = new HttpSolrServer(url);
			// Solr answers STATUS for an unknown core without a name entry, so a non-null name is
			// taken as proof that the core exists.
			final CoreAdminResponse coreAdminResponse = CoreAdminRequest.getStatus(coreName, server);

			final String responseCoreName = (String) coreAdminResponse.getCoreStatus(coreName).get("name");
			if (responseCoreName != null)
			{
				return true;
			}
			return false;
		}
		catch (final Exception exc)
		{
			throw new SolrServiceException(
					"Could not check for a remote solr core [" + coreName + "] due to " + exc.getMessage(), exc);
		}
		finally
		{
			// The temporary client is shut down even when the request fails, so no connections are
			// left open per check.
			if (server != null)
			{
				server.shutdown();
			}
		}
	}


	/**
	 * Checks for a remote core through the core admin STATUS query of the {@link #getCluster(SolrConfig, String)} cluster.
	 */
	@Deprecated
	protected boolean checkRemoteCore(final SolrConfig solrConfig, final String coreName) throws SolrServiceException
	{
		try
		{
			boolean haveCore = false;
			// A null core context leaves the endpoint URLs unchanged, so the STATUS query goes to
			// the Solr root of one of the load-balanced endpoints rather than to a core.
			final LBHttpSolrServer cluster = getCluster(solrConfig, null);

			final SolrQuery query = new SolrQuery();
			query.setQueryType("/admin/cores");
			query.add("action", "STATUS");
			query.add("core", coreName);

			final QueryResponse response = cluster.query(query);
			// Only the first status entry is read; the core counts as present when that map holds
			// exactly one core whose name equals coreName exactly.
			final SimpleOrderedMap map = (SimpleOrderedMap) response.getResponse().getAll("status").iterator().next();

			if (map.size() == 1)
			{
				final SimpleOrderedMap coreStatusMap = (SimpleOrderedMap) map.getVal(0);
				final String retrievedCoreName = (String) coreStatusMap.get("name");
				if (coreName.equals(retrievedCoreName))
				{
					haveCore = true;
				}
			}
			return haveCore;
		}
		catch (final SolrServerException exc)
		{
			throw new SolrServiceException("Could not check for a remote solr core [" + coreName + "] due to " + exc.getMessage(),
					exc);
		}
	}


	protected int swapRemoteCores(final String url, final String originalCoreName, final String stagingCoreName)
			throws SolrCoresSwappingException
	{
		final HttpClient client = new DefaultHttpClient();
		try
		{
			// Same throwaway-client pattern as registerRemoteCore: the connection manager is shut
			// down in the finally block.
			client.getParams().setParameter("http.protocol.content-charset", "UTF-8");

			// The SWAP request exchanges the two named cores on this instance, so the staged index
			// starts answering under the original core's name.
			final StringBuilder request = new StringBuilder();
			request.append(url);
			request.append("/admin/cores?action=SWAP&core=");
			request.append(originalCoreName);
			request.append("&other=");
			request.append(stagingCoreName);

			if (LOG.isDebugEnabled())
			{
				LOG.debug("solr standalone SWAP  request:\n" + request.toString());
			}

			final HttpGet getRequest = new HttpGet(request.toString());
			getRequest.setHeader("Content-Type", "text/xml; charset=utf-8");

			final HttpResponse response = client.execute(getRequest);
			final int reqStatusCode = response.getStatusLine().getStatusCode();

			// Non-200 responses become SolrCoresSwappingException naming the original core; IO
			// failures are wrapped the same way below.
			if (reqStatusCode != HttpStatus.SC_OK)
			{
				throw new SolrCoresSwappingException("Error while performing remote SWAP for core [" + originalCoreName + "]. "
						+ "Status: " + response.getStatusLine());
			}
			return reqStatusCode;
		}
		catch (final IOException exc)
		{
			throw new SolrCoresSwappingException("Could not SWAPremote core core [" + originalCoreName + "] for solr instance "
					+ url + " due to " + exc.getMessage(), exc);
		}
		finally
		{
			client.getConnectionManager().shutdown();
		}
	}



	/**
	 * Checks whether the cluster reports exactly one core without a name.
	 */
	@Deprecated
	protected boolean usesBaseCore(final SolrConfig solrConfig) throws SolrServiceException
	{
		try
		{
			// Queries the root STATUS of the cluster without a core context and counts the cores
			// reported there.
			final LBHttpSolrServer cluster = getCluster(solrConfig, null);

			final SolrQuery query = new SolrQuery();
			query.setQueryType("/admin/cores");
			query.add("action", "STATUS");

			final QueryResponse response = cluster.query(query);

			final SimpleOrderedMap map = (SimpleOrderedMap) response.getResponse().getAll("status").iterator().next();

			if (map.size() != 1)
			{
				//no core or multiple cores
				return false;
			}

			final SimpleOrderedMap coreStatusMap = (SimpleOrderedMap) map.getVal(0);
			final String coreName = (String) coreStatusMap.get("name");

			// True only when that single core has a null or whitespace-only name.
			return StringUtils.isBlank(coreName);
		}
		catch (final SolrServerException exc)
		{
			throw new SolrServiceException(exc);
		}
	}

	protected String getMasterUrl(final SolrConfig solrConfig) throws SolrServiceException
	{
		final Collection<EndpointURL> endpointURL = solrConfig.getClusterConfig().getEndpointURLs();
		for (final EndpointURL endpoint : endpointURL)
		{
			if (endpoint.isMaster())
			{

				String url = endpoint.getUrl();
				if (url.endsWith("/"))
				{
					url = url.substring(0, url.lastIndexOf('/'));
				}
				return url;
			}
		}
		// Reached only when no endpoint is flagged master.
		throw new SolrServiceException("No endpoint URL's specified as master.");
	}

	protected LBHttpSolrServer getCluster(final SolrConfig solrConfig, final String coreContext) throws SolrServiceException
	{
		try
		{
			// Validation runs here as well, so every cluster, including the deprecated root-level
			// ones, requires exactly one master.
			validateConfiguration(solrConfig);

			final boolean shouldMasterServerBeQueried = shouldMasterServerBeQueried(solrConfig);

			// add all url to the list of urls
			final List<String> urls = new ArrayList<String>();
			final Collection<EndpointURL> endpointURLs = solrConfig.getClusterConfig().getEndpointURLs();

			for (final EndpointURL endpointURL : endpointURLs)
			{
				// With exclusive master indexing, master M and slaves S1, S2 give a cluster of S1
				// and S2 only; otherwise all three are queried.
				if (shouldMasterServerBeQueried || !endpointURL.isMaster())
				{
					final String url = addContextValue(endpointURL.getUrl(), coreContext);
					urls.add(url);
				}
			}

			// Each URL already carries the core context, so the load balancer spreads requests
			// across copies of the same core.
			return createLBHttpSolrServer(urls.toArray(new String[0]), solrConfig);

		}
		catch (final MalformedURLException exc)
		{
			throw new SolrServiceException(exc);
		}
	}

	/**
	 * The master joins query traffic in embedded mode, when it is the only endpoint (validation
	 * guarantees a lone endpoint is the master), or when it is not reserved for indexing.
	 */
	protected boolean shouldMasterServerBeQueried(final SolrConfig solrConfig)
	{
		return solrConfig.getMode() == SolrServerMode.EMBEDDED //
				|| solrConfig.getClusterConfig().getEndpointURLs().size() == 1
				|| !solrConfig.getClusterConfig().isUseMasterNodeExclusivelyForIndexing();
	}

	protected LBHttpSolrServer createLBHttpSolrServer(final String[] urls, final SolrConfig solrConfig)
			throws MalformedURLException
	{
		final LBHttpSolrServer ret = new LBHttpSolrServer(urls);

		final HttpClient client = ret.getHttpClient();
		final HttpParams parameters = client.getParams();

		logSolrConnectionParametersBefore(parameters);

		// Pool sizes and timeouts are applied to the load balancer's own HttpClient, which it
		// shares across all its endpoints.
		setHttpClientParams(client, solrConfig);
		setAliveCheckInterval(ret, solrConfig);

		logSolrConnectionParametersAfter(parameters);

		return ret;
	}

	private void logSolrConnectionParametersAfter(final HttpParams parameters)
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug("--- Solr connection params AFTER: -----------------------------------------------");
			logSolrConnectionParameters(parameters);
		}
	}

	private void logSolrConnectionParametersBefore(final HttpParams parameters)
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug("--- Solr connection params BEFORE: -----------------------------------------------");
			logSolrConnectionParameters(parameters);
		}
	}

	private void logSolrConnectionParameters(final HttpParams parameters)
	{
		LOG.debug("so timeout              : " + HttpConnectionParams.getConnectionTimeout(parameters));
		LOG.debug("so connection timeout   : " + HttpConnectionParams.getSoTimeout(parameters));
		LOG.debug("tcp no delay: " + HttpConnectionParams.getTcpNoDelay(parameters));
	}

	/**
	 * Returns the interval actually applied, 5000 ms when the config leaves it null.
	 */
	protected int setAliveCheckInterval(final LBHttpSolrServer server, final SolrConfig solrConfig)
	{
		final int aliveCheckInterval = getIntegerValue(solrConfig.getClusterConfig().getAliveCheckInterval(),
				DEFAULT_ALIVE_CHECK_INTERVAL);
		server.setAliveCheckInterval(aliveCheckInterval);
		return aliveCheckInterval;
	}

	/**
	 * Applies the per-host and total connection caps through HttpClientUtil and the connect and
	 * socket timeouts through HttpConnectionParams, each falling back to the class defaults when
	 * the config value is null.
	 */
	protected void setHttpClientParams(final HttpClient client, final SolrConfig solrConfig)
	{
		final ClusterConfig clusterConfig = solrConfig.getClusterConfig();
		final HttpParams parameters = client.getParams();

		HttpClientUtil.setMaxConnectionsPerHost(client,
				getIntegerValue(clusterConfig.getMaxConnectionsPerHost(), DEFAULT_MAX_CONNECTIONS_PER_HOST));
		HttpClientUtil.setMaxConnections(client, getIntegerValue(clusterConfig.getMaxConnections(), DEFAULT_MAX_CONNECTIONS));

		HttpConnectionParams.setConnectionTimeout(parameters,
				getIntegerValue(clusterConfig.getConnectionTimeout(), DEFAULT_CONNECTION_TIMEOUT));
		HttpConnectionParams.setSoTimeout(parameters, getIntegerValue(clusterConfig.getSocketTimeout(), DEFAULT_SOCKET_TIMEOUT));
		HttpConnectionParams.setTcpNoDelay(parameters, clusterConfig.isTcpNoDelay());
	}

	/**
	 * Unboxes a config value or returns the fallback for null, e.g. null with 8000 gives 8000.
	 */
	private int getIntegerValue(final Integer bigInt, final int defaultValue)
	{
		return bigInt == null ? defaultValue : bigInt.intValue();
	}

	protected String addContextValue(final String url, final String context) throws SolrServiceException
	{
		// A null or empty URL is rejected with IllegalArgumentException rather than
		// SolrServiceException.
		if ((url == null) || StringUtils.isEmpty(url))
		{
			throw new IllegalArgumentException("Url cannor be empty");
		}

		if ((context != null) && !StringUtils.isEmpty(context))
		{
			String encodedContext = null;
			try
			{
				encodedContext = URLEncoder.encode(context, "UTF-8");
			}
			catch (final UnsupportedEncodingException e)
			{
				throw new SolrServiceException("Could not build URL for server " + url + " and core " + context + " due to "
						+ e.getMessage(), e);
			}

			return (url.endsWith("/") ? url.concat(encodedContext) : url.concat("/" + encodedContext));
		}
		else
		{
			return url;
		}
	}

	protected String getIndexName(final IndexedType indexedType)
	{
		// Requires solrCoreNameResolver to have been injected; the returned name has no tenant
		// prefix.
		return solrCoreNameResolver.getSolrCoreName(indexedType);
	}

	/**
	 * Runs on essential system setup for all setup processes, so clients and recorded configs from
	 * before an init or update are not reused.
	 */
	@SystemSetup(type = SystemSetup.Type.ESSENTIAL, process = SystemSetup.Process.ALL)
	public void clearSolrInstancesCache()
	{
		if (standaloneMasterSolrCores != null)
		{
			LOG.debug("Clearing cached standalone master solr cores now...");
			final int size = standaloneMasterSolrCores.size();
			// Clearing the maps only forgets the clients; the cached SolrJ servers are not shut
			// down here.
			standaloneMasterSolrCores.clear();
			LOG.debug(Integer.valueOf(size) + " standalone master cores cleared from cache");
		}

		if (standaloneSolrCores != null)
		{
			LOG.debug("Clearing cached standalone solr cores now...");
			final int size = standaloneSolrCores.size();
			standaloneSolrCores.clear();
			LOG.debug(Integer.valueOf(size) + " standalone instances cleared from cache");
		}

		// Clearing the recorded configs makes the next request for any core count as first sight
		// and rebuild its clients.
		if (existingStandaloneSolrConfigs != null)
		{
			existingStandaloneSolrConfigs.clear();
		}
	}

	@Override
	public void afterPropertiesSet() throws Exception
	{
		// Starts every bean instance with empty caches after the parent's initialisation.
		super.afterPropertiesSet();
		clearSolrInstancesCache();
	}

	@Override
	public void swapSolrCores(final IndexedType staged, final SolrConfig solrConfig) throws SolrCoresSwappingException
	{
		//swap on solr
		if (staged == null)
		{
			throw new IllegalArgumentException("Staged index type cannot be null");
		}
		if (solrConfig == null)
		{
			throw new IllegalArgumentException("Solr config cannot be null");
		}

		LOG.debug("SOLR cores swap on standalone server");

		// The original name is the unprefixed index name; getCoreName adds the tenant prefix to it
		// and to the staged name so both match the cores as registered.
		final String originalSolrCoreName = solrCoreNameResolver.getOriginalSolrCoreName(staged);
		final String originalCoreName = getCoreName(originalSolrCoreName);
		final String stagedCoreName = getCoreName(solrCoreNameResolver.getSolrCoreName(staged));

		//make sure we have a coreName defined
		try
		{
			// Obtaining the master client makes sure the original core exists on the master (and
			// on the slaves), creating it if needed, before the swap refers to it.
			getSolrServerMaster(solrConfig, originalSolrCoreName);
		}
		catch (final SolrServiceException e)
		{
			throw new SolrCoresSwappingException(staged, e);
		}

		try
		{
			final String url = getMasterUrl(solrConfig);
			// The SWAP goes only to the master URL; slave cores are not swapped by this method.
			swapRemoteCores(url, originalCoreName, stagedCoreName);
		}
		catch (final SolrServiceException exc)
		{
			throw new SolrCoresSwappingException("Could not perform remote solr cores SWAP due to : " + exc.getMessage(), exc);
		}
	}

	public void setSolrCoreNameResolver(final SolrCoreNameResolver solrCoreNameResolver)
	{
		this.solrCoreNameResolver = solrCoreNameResolver;
	}

	/* 
	 * @See de.hybris.platform.solrfacetsearch.solr.SolrService#getRegistredServersForFacetSearchConfig()
	 */
	@Override
	public Set<SolrServer> getRegistredServersForFacetSearchConfig(final FacetSearchConfig facetSearchConfig)
			throws SolrServiceException
	{

		// Builds one fresh, uncached client per endpoint and indexed type, creating missing cores
		// on every endpoint, master and slaves alike.
		validateParameterNotNull(facetSearchConfig, "Parameter 'facetSearchConfig' can not be null");

		final Set<SolrServer> result = new HashSet<SolrServer>();
		for (final IndexedType indexedType : facetSearchConfig.getIndexConfig().getIndexedTypes().values())
		{
			final String contextValue = getCoreName(solrCoreNameResolver.getSolrCoreName(indexedType));
			for (final EndpointURL endpointURL : facetSearchConfig.getSolrConfig().getClusterConfig().getEndpointURLs())
			{
				// Core check and creation use the raw endpoint URL, without the trailing-slash
				// trimming that getMasterUrl applies.
				final boolean remoteCoreExist = checkRemoteCore(endpointURL.getUrl(), contextValue);
				if (!remoteCoreExist)
				{
					registerRemoteCore(endpointURL.getUrl(), contextValue, multicoreInstanceDir);
				}
				String url = endpointURL.getUrl();
				url = addContextValue(url, contextValue);

				final HttpSolrServer commonsHttpSolrServer = new HttpSolrServer(url);


				// Each client is pinged before being added; its master flag is copied from the
				// endpoint.
				if (isStandaloneInstanceAlive(commonsHttpSolrServer))
				{
					final SolrServer solrServer = new SolrServer(commonsHttpSolrServer, endpointURL.isMaster());
					result.add(solrServer);
				}
				else
				{
					// One dead endpoint aborts the whole call, and the clients gathered so far are
					// discarded with the partial set.
					throw new SolrServiceException("Standalone solr core [" + contextValue + "] [" + endpointURL.getUrl()
							+ "] is not alive");
				}
			}
		}

		return result;
	}



	/**
	 * Prefixes the tenant ID and an underscore, e.g. tenant junit and Product give junit_Product,
	 * so tenants sharing a Solr instance use separate cores.
	 */
	private String getCoreName(final String indexedTypeCode)
	{
		return String.valueOf(this.tenant.getTenantID()) + '_' + indexedTypeCode;
	}


}
