/*
 * Manages Solr clients and remote cores on standalone Solr servers, where one endpoint is the
 * master used for indexing and the others serve queries. Index and query clients are built lazily
 * and cached per core name, which is the current tenant id, an underscore and the resolved core
 * name. A stored copy of the last seen SolrConfig decides when a cached client must be rebuilt.
 * Cores are checked, created, reloaded, unloaded and swapped through plain HTTP GETs to each
 * server's /admin/cores endpoint. All three caches are emptied on system setup, on bean start-up
 * and whenever a cached master client fails its ping.
 */
package de.hybris.platform.solrfacetsearch.solr.impl;

import de.hybris.platform.core.initialization.SystemSetup;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;
import de.hybris.platform.servicelayer.tenant.TenantService;
import de.hybris.platform.servicelayer.util.ServicesUtil;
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.log4j.Logger;
import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.client.solrj.impl.HttpClientUtil;
import org.apache.solr.client.solrj.impl.HttpSolrClient;
import org.apache.solr.client.solrj.impl.LBHttpSolrClient;
import org.apache.solr.client.solrj.request.CoreAdminRequest;
import org.apache.solr.client.solrj.response.CoreAdminResponse;
import org.apache.solr.common.util.NamedList;
import org.springframework.beans.factory.annotation.Required;

/**
 * Hooks into system setup for the named extension so that clearSolrInstancesCache runs there, and
 * serves both as the Solr client provider and as the core swapper for staged indexes.
 */
@SystemSetup(extension = "lanrinex")
public class SolrServiceStandaloneImpl extends AbstractBusinessService implements SolrService, SolrCoresSwapper
{
	private final static Logger LOG = Logger.getLogger(SolrServiceStandaloneImpl.class);
	/**
	 * Milliseconds between the load balancer's retries of dead servers when the cluster config
	 * leaves the alive check interval unset.
	 */
	private final static int DEFAULT_ALIVE_CHECK_INTERVAL = 5 * 1000;
	/**
	 * Connection limits and timeouts (in milliseconds) used by setHttpClientParams when the
	 * matching cluster config value is null.
	 */
	private final static int DEFAULT_MAX_CONNECTIONS = 100;
	private final static int DEFAULT_MAX_CONNECTIONS_PER_HOST = 50;
	private final static int DEFAULT_SOCKET_TIMEOUT = 8 * 1000;
	private final static int DEFAULT_CONNECTION_TIMEOUT = 5 * 1000;

	/**
	 * Config property naming the config set for new non-legacy cores whose indexed type has no
	 * config set of its own.
	 */
	protected final static String DEFAULT_CONFIGSET_PROPERTY = "lanrinex.configsets.default";
	protected final static String DEFAULT_CONFIGSET_VALUE = "default";

	/**
	 * Master HttpSolrClient for each master core name, used for indexing; entries are replaced
	 * when the stored config differs.
	 */
	private final Map<String, SolrClient> standaloneMasterSolrCores = new ConcurrentHashMap<>();

	/**
	 * Load-balanced query client for each core name; a replaced entry's old client is closed in
	 * getSolrClient.
	 */
	private final Map<String, SolrClient> standaloneSolrCores = new ConcurrentHashMap<>();

	/**
	 * Last SolrConfig seen for each core name, written by hasConfigurationChanged and shared by
	 * both client caches, so a change seen through one cache is recorded for the other as well.
	 */
	private final Map<String, SolrConfig> existingStandaloneSolrConfigs = new ConcurrentHashMap<>();

	private TenantService tenantService;

	private SolrCoreNameResolver solrCoreNameResolver;


	public TenantService getTenantService()
	{
		return tenantService;
	}

	@Required
	public void setTenantService(final TenantService tenantService)
	{
		this.tenantService = tenantService;
	}

	public SolrCoreNameResolver getSolrCoreNameResolver()
	{
		return solrCoreNameResolver;
	}

	@Required
	public void setSolrCoreNameResolver(final SolrCoreNameResolver solrCoreNameResolver)
	{
		this.solrCoreNameResolver = solrCoreNameResolver;
	}

	@Override
	public SolrClient getSolrClient(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType)
			throws SolrServiceException
	{
		ServicesUtil.validateParameterNotNull(facetSearchConfig, "Parameter 'facetSearchConfig' can not be null");
		ServicesUtil.validateParameterNotNull(indexedType, "Parameter 'indexedType' can not be null");
		ServicesUtil.validateParameterNotNull(facetSearchConfig.getSolrConfig(), "Parameter 'solrConfig' can not be null");

		final SolrConfig solrConfig = facetSearchConfig.getSolrConfig();
		final String contextValue = getCoreName(getIndexName(indexedType));

		// A missing entry or a changed config rebuilds the client; because hasConfigurationChanged
		// stores the config it is given, the next call with an equal config finds no change and
		// returns the cached client.
		if (!standaloneSolrCores.containsKey(contextValue) || hasConfigurationChanged(contextValue, solrConfig))
		{

			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder().append("New Standalone LBHttpSolrClient for [").append(contextValue).append("]")
						.toString());
			}

			final LBHttpSolrClient newCluster = getCluster(solrConfig, contextValue);

			// put returns the client it displaced, which is closed so its connection pool is
			// released.
			final SolrClient previousCluster = standaloneSolrCores.put(contextValue, newCluster);
			if (previousCluster != null)
			{
				closeQuietly(previousCluster);
			}

		}

		return standaloneSolrCores.get(contextValue);
	}


	@Override
	public SolrClient getSolrClientForIndexing(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType)
			throws SolrServiceException
	{
		ServicesUtil.validateParameterNotNull(facetSearchConfig, "Parameter 'facetSearchConfig' can not be null");
		ServicesUtil.validateParameterNotNull(indexedType, "Parameter 'indexedType' can not be null");

		final SolrConfig solrConfig = facetSearchConfig.getSolrConfig();

		// Fails unless there is at least one endpoint and exactly one of them is the master.
		validateConfiguration(solrConfig);

		// The master keeps the full resolved name, so for a staged type resolving to "products_1"
		// under tenant "master" this is "master_products_1", while slaves use "master_products".
		final String masterCoreName = getCoreName(indexedType, true);

		// On a cache miss this call also records solrConfig, so the similar check further down
		// sees no change for an equal config and depends only on whether a query client is cached.
		if (!standaloneMasterSolrCores.containsKey(masterCoreName) || hasConfigurationChanged(masterCoreName, solrConfig))
		{
			final String url = getMasterUrl(solrConfig);
			// The core is created on the master only when its status request returns no core name;
			// a failing status request throws instead.
			if (!checkRemoteCore(url, masterCoreName))
			{
				registerRemoteCore(createRegisterCoreRequest(facetSearchConfig, indexedType, url, masterCoreName));
			}
			final HttpSolrClient newMaster = new HttpSolrClient(addContextValue(url, masterCoreName));
			final HttpClient client = newMaster.getHttpClient();
			final HttpParams parameters = client.getParams();

			logSolrConnectionParametersBefore(parameters);

			setHttpClientParams(client, solrConfig);

			logSolrConnectionParametersAfter(parameters);

			// Slave cores and the query client are set up only while no query client is cached
			// under the master core name or the config has changed.
			if (!standaloneSolrCores.containsKey(masterCoreName) || hasConfigurationChanged(masterCoreName, solrConfig))
			{
				registerSlaveCores(facetSearchConfig, indexedType);
			}

			// Stored after the slaves are handled, so an exception from core creation above leaves
			// the master cache without this entry and the next call repeats the whole setup.
			standaloneMasterSolrCores.put(masterCoreName, newMaster);

			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder().append("New Standalone Master HttpSolrClient for [").append(masterCoreName).append("]")
						.toString());
			}
		}
		else
		{
			if (!standaloneSolrCores.containsKey(masterCoreName) || hasConfigurationChanged(masterCoreName, solrConfig))
			{
				registerSlaveCores(facetSearchConfig, indexedType);
			}
			final SolrClient cachedSolrClient = standaloneMasterSolrCores.get(masterCoreName);
			// A cached client that fails its ping empties all caches and the whole method runs
			// again, which then takes the cache-miss branch.
			return checkCachedInstanceAlive(cachedSolrClient, facetSearchConfig, indexedType);
		}

		return standaloneMasterSolrCores.get(masterCoreName);
	}

	/**
	 * Creating an index means making sure the master core, the slave cores and their clients
	 * exist, which getSolrClientForIndexing does as a side effect.
	 */
	@Override
	public void createIndex(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType) throws SolrServiceException
	{
		getSolrClientForIndexing(facetSearchConfig, indexedType);
	}

	@Override
	public void reloadIndex(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType) throws SolrServiceException
	{
		final SolrConfig solrConfig = facetSearchConfig.getSolrConfig();
		final ClusterConfig clusterConfig = solrConfig.getClusterConfig();

		// Each endpoint reloads the name matching its role: the master the full staged name,
		// slaves the name with any "_1" suffix removed.
		for (final EndpointURL endpoint : clusterConfig.getEndpointURLs())
		{
			final String url = endpoint.getUrl();
			final String coreName = getCoreName(indexedType, endpoint.isMaster());
			reloadCore(url, coreName);
		}
	}

	/**
	 * Sends a RELOAD core admin request and turns any non-200 status or I/O error into
	 * SolrServiceException.
	 */
	public void reloadCore(final String url, final String coreName) throws SolrServiceException
	{
		try (final CloseableHttpClient httpClient = HttpClients.createDefault())
		{
			final StringBuilder requestUrl = new StringBuilder(256);

			requestUrl.append(url.endsWith("/") ? url.substring(0, url.lastIndexOf('/')) : url);

			requestUrl.append("/admin/cores?action=RELOAD&core=");
			requestUrl.append(URLEncoder.encode(coreName, "UTF-8"));

			final HttpClientContext context = HttpClientContext.create();
			context.setAttribute("http.protocol.content-charset", "UTF-8");

			final HttpGet httpRequest = new HttpGet(requestUrl.toString());
			httpRequest.setHeader("Content-Type", "text/xml; charset=utf-8");

			try (final CloseableHttpResponse response = httpClient.execute(httpRequest, context))
			{
				final int statusCode = response.getStatusLine().getStatusCode();

				if (statusCode != HttpStatus.SC_OK)
				{
					throw new SolrServiceException("Error while reloading Solr core: " + response.getStatusLine());
				}
			}
			catch (final IOException e)
			{
				throw new SolrServiceException("Error while reloading Solr core", e);
			}
		}
		catch (final IOException e)
		{
			throw new SolrServiceException("Error while reloading Solr core", e);
		}
	}

	@Override
	public void deleteIndex(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType) throws SolrServiceException
	{
		final SolrConfig solrConfig = facetSearchConfig.getSolrConfig();
		final ClusterConfig clusterConfig = solrConfig.getClusterConfig();

		for (final EndpointURL endpoint : clusterConfig.getEndpointURLs())
		{
			final String url = endpoint.getUrl();
			// Passing false strips the staged "_1" suffix, so the master branch can derive both
			// names itself.
			final String coreName = getCoreName(indexedType, false);

			if (endpoint.isMaster())
			{
				//Delete both pointer core and staged core
				deleteCore(url, coreName);
				// For a base name "master_products" the master loses both "master_products" and
				// "master_products_1".
				deleteCore(url, coreName + "_1");
			}
			else
			{
				deleteCore(url, coreName);
			}
		}
	}

	/**
	 * Unloads the core and deletes its index data; a core that the status check does not find is
	 * skipped without a request, while a failing status check throws.
	 */
	public void deleteCore(final String url, final String coreName) throws SolrServiceException
	{
		if (!checkRemoteCore(url, coreName))
		{
			return;
		}

		try (final CloseableHttpClient httpClient = HttpClients.createDefault())
		{
			final StringBuilder requestUrl = new StringBuilder(256);

			requestUrl.append(url.endsWith("/") ? url.substring(0, url.lastIndexOf('/')) : url);

			requestUrl.append("/admin/cores?action=UNLOAD&core=");
			requestUrl.append(URLEncoder.encode(coreName, "UTF-8"));
			requestUrl.append("&deleteIndex=true");

			final HttpClientContext context = HttpClientContext.create();
			context.setAttribute("http.protocol.content-charset", "UTF-8");

			final HttpGet httpRequest = new HttpGet(requestUrl.toString());
			httpRequest.setHeader("Content-Type", "text/xml; charset=utf-8");

			try (final CloseableHttpResponse response = httpClient.execute(httpRequest, context))
			{
				final int statusCode = response.getStatusLine().getStatusCode();

				if (statusCode != HttpStatus.SC_OK)
				{
					throw new SolrServiceException("Error while deleting Solr core: " + response.getStatusLine());
				}
			}
			catch (final IOException e)
			{
				throw new SolrServiceException("Error while deleting Solr core", e);
			}
		}
		catch (final IOException e)
		{
			throw new SolrServiceException("Error while deleting Solr core", e);
		}
	}

	/**
	 * Builds "<tenant>_<resolved name>"; for a staged type on a non-master endpoint a trailing
	 * "_1" is removed, e.g. "master_products_1" becomes "master_products", while names without
	 * that suffix stay as they are.
	 */
	protected String getCoreName(final IndexedType indexedType, final boolean isMaster) throws SolrServiceException
	{
		final String tenantId = tenantService.getCurrentTenantId();

		String coreName = tenantId + "_" + solrCoreNameResolver.getSolrCoreName(indexedType);

		if (indexedType.isStaged() && !isMaster && coreName.endsWith("_1"))
		{
			coreName = coreName.substring(0, coreName.length() - 2);
		}

		return coreName;
	}

	/**
	 * Counts a server as alive only when a ping returns status "OK" in any letter case; every
	 * exception, including a failed ping, yields false.
	 */
	private boolean isStandaloneInstanceAlive(final SolrClient standaloneClient)
	{
		try
		{
			final NamedList<Object> ping = standaloneClient.ping().getResponse();
			return "OK".equalsIgnoreCase((String) ping.get("status"));

		}
		catch (final Exception e)
		{
			return false;
		}
	}

	/**
	 * Recovery path for a stale master client: clearing the caches forces getSolrClientForIndexing
	 * to rebuild clients and re-register cores; if the server is still down, that rebuild throws
	 * rather than looping.
	 */
	private SolrClient checkCachedInstanceAlive(final SolrClient cachedSolrClient, final FacetSearchConfig facetSearchConfig,
			final IndexedType indexedType) throws SolrServiceException
	{
		if (isStandaloneInstanceAlive(cachedSolrClient))
		{
			return cachedSolrClient;
		}
		else
		{
			clearSolrInstancesCache();
			return getSolrClientForIndexing(facetSearchConfig, indexedType);
		}
	}

	/**
	 * Creates the slave core on every non-master endpoint where it is missing and refreshes the
	 * query client; a failure on one slave is logged to the index thread logger and the remaining
	 * slaves are still processed.
	 */
	private void registerSlaveCores(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType)
			throws SolrServiceException
	{
		final String coreName = getCoreName(indexedType, false);

		for (final EndpointURL endpoint : facetSearchConfig.getSolrConfig().getClusterConfig().getEndpointURLs())
		{
			if (!endpoint.isMaster())
			{
				final String url = endpoint.getUrl();
				try
				{
					if (!checkRemoteCore(url, coreName))
					{
						registerRemoteCore(createRegisterCoreRequest(facetSearchConfig, indexedType, url, coreName));
					}
					// The query client is keyed by the unstripped resolved name and load-balances
					// over all qualifying endpoints, so it is refreshed once per slave in this
					// loop.
					getSolrClient(facetSearchConfig, indexedType);
				}
				catch (final SolrServiceException e)
				{
					Logger.getLogger("solrIndexThreadLogger").error(
							new StringBuilder().append("Could not register core ").append(coreName).append(" on standalone slave [")
									.append(url).append("] : ").append(e.getMessage()).toString());
				}
			}
		}

	}

	/**
	 * Precondition for building any client: non-null config, at least one endpoint and exactly one
	 * master; a second master is rejected as soon as it is met.
	 */
	private final void validateConfiguration(final SolrConfig solrConfig) throws SolrServiceException
	{
		ServicesUtil.validateParameterNotNull(solrConfig, "Parameter 'solrConfig' can not be null");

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
				if (masterSpecified)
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
	 * Returns true on first sight of a core name and stores the config, so the first request for
	 * any core always builds a client; later calls compare with the stored config and store the
	 * new one when it differs.
	 */
	private final boolean hasConfigurationChanged(final String contextValue, final SolrConfig solrConfig)
	{
		if (existingStandaloneSolrConfigs.containsKey(contextValue))
		{
			final SolrConfig existingConfig = existingStandaloneSolrConfigs.get(contextValue);
			return hasConfigChange(existingConfig, solrConfig, contextValue);
		}
		existingStandaloneSolrConfigs.put(contextValue, solrConfig);
		return true;
	}

	private boolean hasConfigChange(final SolrConfig existingConfig, final SolrConfig solrConfig, final String key)
	{
		final boolean changed = !areNotNullAndEqual(existingConfig, solrConfig);
		if (changed)
		{
			existingStandaloneSolrConfigs.put(key, solrConfig);
			LOG.debug("Standalone SOLR server configuration changed");
		}
		return changed;
	}

	/**
	 * Equality here covers mode and, only when both sides have a cluster config, the
	 * embedded-master flag, endpoint list, HTTP settings and the master-only-indexing flag; if
	 * either cluster config is null only the modes are compared.
	 */
	private boolean areNotNullAndEqual(final SolrConfig existingConfig, final SolrConfig solrConfig)
	{
		if (existingConfig == null || solrConfig == null)
		{
			return false;
		}

		boolean result = existingConfig.getMode().equals(solrConfig.getMode());
		final ClusterConfig existingClusterConfig = existingConfig.getClusterConfig();
		final ClusterConfig solrClusterConfig = solrConfig.getClusterConfig();

		if (existingClusterConfig != null && solrClusterConfig != null)
		{
			result = result && existingClusterConfig.isEmbeddedMaster() == solrClusterConfig.isEmbeddedMaster();
			result = result && sameURLs(existingClusterConfig.getEndpointURLs(), solrClusterConfig.getEndpointURLs());
			result = result && sameHTTPParams(existingClusterConfig, solrClusterConfig);
			result = result
					&& existingClusterConfig.isUseMasterNodeExclusivelyForIndexing() == solrClusterConfig
							.isUseMasterNodeExclusivelyForIndexing();
		}
		return result;
	}

	private boolean sameHTTPParams(final ClusterConfig existingClusterConfig, final ClusterConfig solrClusterConfig)
	{
		// Every connection-related setting has to match, with two nulls counting as equal, so any
		// timeout or pool-size edit causes clients to be rebuilt.
		boolean result = sameIntegers(existingClusterConfig.getAliveCheckInterval(), solrClusterConfig.getAliveCheckInterval());
		result = result && sameIntegers(existingClusterConfig.getConnectionTimeout(), solrClusterConfig.getConnectionTimeout());
		result = result && sameIntegers(existingClusterConfig.getMaxConnections(), solrClusterConfig.getMaxConnections());
		result = result
				&& sameIntegers(existingClusterConfig.getMaxConnectionsPerHost(), solrClusterConfig.getMaxConnectionsPerHost());
		result = result && sameIntegers(existingClusterConfig.getReadTimeout(), solrClusterConfig.getReadTimeout());
		result = result && sameIntegers(existingClusterConfig.getSocketTimeout(), solrClusterConfig.getSocketTimeout());
		result = result && existingClusterConfig.isTcpNoDelay() == solrClusterConfig.isTcpNoDelay();
		return result;
	}

	/**
	 * Null-safe equality: both null is equal, exactly one null is not, otherwise Integer.equals
	 * decides.
	 */
	private boolean sameIntegers(final Integer int1, final Integer int2)
	{
		if (int1 == null && int2 == null)
		{
			return true;
		}
		if (int1 == null ^ int2 == null)
		{
			return false;
		}
		return int1.equals(int2);
	}

	/**
	 * Null and empty lists count as the same; otherwise lists must match position by position, so
	 * [A(master), B] against [B, A(master)] counts as a change even though the same servers are
	 * listed.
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
	 * Two endpoints match only when both their master flag and their exact URL string agree, so a
	 * trailing slash on one side makes them differ.
	 */
	private boolean sameUrl(final EndpointURL endpointURL, final EndpointURL endpointURL2)
	{
		if (endpointURL.isMaster() == endpointURL2.isMaster() && endpointURL.getUrl().equals(endpointURL2.getUrl()))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Builds the CREATE core admin URL without sending it; legacy mode points the core at a shared
	 * instance directory and a per-core data directory, while other modes name a config set.
	 */
	protected String createRegisterCoreRequest(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType,
			final String url, final String coreName) throws SolrServiceException
	{
		String request;
		try
		{
			String configSet = indexedType.getConfigSet();
			final boolean legacyMode = facetSearchConfig.getIndexConfig().isLegacyMode();
			request = url.endsWith("/") ? url.substring(0, url.lastIndexOf("/")) : url;
			if (legacyMode)
			{
				final String multicoreInstanceDir = Config.getString("solr.standalone.multicore.instancedir", ".");
				final String multicoreDataDir = Config.getString("solr.standalone.multicore.datadir", "data");

				// The data directory is the configured base joined with the core name using the
				// platform separator, e.g. "data" and "master_products" give
				// "data/master_products" on Unix-like systems.
				final String coreDataDir = new File(multicoreDataDir, coreName).getPath();
				request += "/admin/cores?action=CREATE" + "&name=" + URLEncoder.encode(coreName, "UTF-8") + "&instanceDir="
						+ URLEncoder.encode(multicoreInstanceDir, "UTF-8") + "&dataDir=" + URLEncoder.encode(coreDataDir, "UTF-8");
			}
			else
			{
				// A null or empty config set on the indexed type falls back to the configured
				// default, which itself falls back to "default".
				if (configSet == null || configSet.isEmpty())
				{
					configSet = Config.getString(DEFAULT_CONFIGSET_PROPERTY, DEFAULT_CONFIGSET_VALUE);
				}

				request += "/admin/cores?action=CREATE" + "&name=" + URLEncoder.encode(coreName, "UTF-8") + "&configSet="
						+ configSet;
			}
		}
		catch (final UnsupportedEncodingException e)
		{
			throw new SolrServiceException(
					new StringBuilder().append("Error while creating register core request [").append(coreName).append("]")
							.toString(), e);
		}
		return request;
	}

	/**
	 * Sends a prepared CREATE request and returns 200 on success; any other status or any I/O
	 * error becomes SolrServiceException.
	 */
	protected int registerRemoteCore(final String request) throws SolrServiceException
	{
		try (final CloseableHttpClient httpClient = HttpClients.createDefault())
		{
			final HttpClientContext context = HttpClientContext.create();
			context.setAttribute("http.protocol.content-charset", "UTF-8");
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder().append("solr CREATE core request:\n").append(request).toString());
			}
			final HttpGet httpRequest = new HttpGet(request);
			httpRequest.setHeader("Content-Type", "text/xml; charset=utf-8");

			try (final CloseableHttpResponse response = httpClient.execute(httpRequest, context))
			{
				final int reqStatusCode = response.getStatusLine().getStatusCode();

				if (reqStatusCode != HttpStatus.SC_OK)
				{
					throw new SolrServiceException(
							new StringBuilder().append("Error while creating remote solr core. Status: ")
									.append(response.getStatusLine()).toString());
				}
				else
				{
					return reqStatusCode;
				}
			}
		}
		catch (final IOException e)
		{
			throw new SolrServiceException("Error while creating remote solr core.", e);
		}
	}

	/**
	 * Asks the server at the base URL for the status of the named core and reports whether the
	 * reply includes that core's name; every failure of the check, including an unreachable
	 * server, is rethrown as SolrServiceException instead of counting as missing.
	 */
	protected boolean checkRemoteCore(final String url, final String coreName) throws SolrServiceException
	{
		LOG.debug(new StringBuilder().append("checkRemoteCore coreName: ").append(coreName).append(" , url: ").append(url)
				.toString());
		// A short-lived client on the base URL (no core path) is enough for core admin requests
		// and is closed by try-with-resources.
		try (final SolrClient solrClient = new HttpSolrClient(url))
		{
			final CoreAdminResponse coreAdminResponse = CoreAdminRequest.getStatus(coreName, solrClient);

			final String responseCoreName = (String) coreAdminResponse.getCoreStatus(coreName).get("name");
			if (responseCoreName != null)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		catch (final Exception ex)
		{
			throw new SolrServiceException(new StringBuilder().append("Could not check for a remote solr core [").append(coreName)
					.append("] due to ").append(ex.getMessage()).toString(), ex);
		}
	}

	/**
	 * Sends a SWAP core admin request exchanging the two named cores on the given server; non-200
	 * status and I/O errors are both reported as SolrCoresSwappingException.
	 */
	protected int swapRemoteCores(final String url, final String originalCoreName, final String stagingCoreName)
			throws SolrCoresSwappingException
	{
		try (final CloseableHttpClient httpClient = HttpClients.createDefault())
		{
			final HttpClientContext context = HttpClientContext.create();
			context.setAttribute("http.protocol.content-charset", "UTF-8");

			final StringBuilder request = new StringBuilder();
			request.append(url).append("/admin/cores?action=SWAP&core=").append(originalCoreName).append("&other=")
					.append(stagingCoreName);

			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder().append("solr standalone SWAP  request:\n").append(request.toString()).toString());
			}
			final HttpGet getRequest = new HttpGet(request.toString());
			getRequest.setHeader("Content-Type", "text/xml; charset=utf-8");

			try (final CloseableHttpResponse response = httpClient.execute(getRequest, context))
			{
				final int reqStatusCode = response.getStatusLine().getStatusCode();

				if (reqStatusCode != HttpStatus.SC_OK)
				{
					throw new SolrCoresSwappingException(
							new StringBuilder().append("Error while performing remote SWAP for core [").append(originalCoreName)
									.append("]. Status: ").append(response.getStatusLine()).toString());
				}
				else
				{
					return reqStatusCode;
				}
			}
		}
		catch (final IOException e)
		{
			throw new SolrCoresSwappingException(new StringBuilder().append("Could not SWAPremote core core [")
					.append(originalCoreName).append("] for solr instance ").append(url).append(" due to ").append(e.getMessage())
					.toString(), e);
		}
	}

	/**
	 * Returns the first master endpoint's URL with one trailing slash removed; with no master
	 * endpoint it throws.
	 */
	protected String getMasterUrl(final SolrConfig solrConfig) throws SolrServiceException
	{
		for (final EndpointURL endpointURL : solrConfig.getClusterConfig().getEndpointURLs())
		{
			if (endpointURL.isMaster())
			{
				String result = endpointURL.getUrl();
				if (result.endsWith("/"))
				{
					result = result.substring(0, result.lastIndexOf('/'));
				}
				return result;
			}
		}
		throw new SolrServiceException("No endpoint URL's specified as master.");
	}

	/**
	 * Builds a load-balanced query client over endpoint URLs that include the core path, leaving
	 * the master out when shouldMasterServerBeQueried says so.
	 */
	protected LBHttpSolrClient getCluster(final SolrConfig solrConfig, final String coreContext) throws SolrServiceException
	{
		try
		{
			validateConfiguration(solrConfig);

			final boolean shouldMasterServerBeQueried = shouldMasterServerBeQueried(solrConfig);

			final List<String> urls = new ArrayList<String>();

			for (final EndpointURL endpointURL : solrConfig.getClusterConfig().getEndpointURLs())
			{
				if (shouldMasterServerBeQueried || !endpointURL.isMaster())
				{
					urls.add(addContextValue(endpointURL.getUrl(), coreContext));
				}
			}

			return createLBHttpSolrServer(urls.toArray(new String[0]), solrConfig);
		}
		catch (final MalformedURLException e)
		{
			throw new SolrServiceException(e);
		}
	}

	/**
	 * The master takes queries when the mode is embedded or it is the only endpoint; otherwise it
	 * does so unless the cluster reserves the master for indexing.
	 */
	protected boolean shouldMasterServerBeQueried(final SolrConfig solrConfig)
	{
		if (solrConfig.getMode() == SolrServerMode.EMBEDDED
				|| solrConfig.getClusterConfig().getEndpointURLs().size() == 1)
		{
			return true;
		}

		return !solrConfig.getClusterConfig().isUseMasterNodeExclusivelyForIndexing();
	}

	/**
	 * Applies the connection settings and alive check interval to the new load balancer before it
	 * is handed out or cached.
	 */
	protected LBHttpSolrClient createLBHttpSolrServer(final String[] urls, final SolrConfig solrConfig)
			throws MalformedURLException
	{
		final LBHttpSolrClient solrClient = new LBHttpSolrClient(urls);
		final HttpClient client = solrClient.getHttpClient();
		final HttpParams parameters = client.getParams();

		logSolrConnectionParametersBefore(parameters);

		setHttpClientParams(client, solrConfig);

		setAliveCheckInterval(solrClient, solrConfig);

		logSolrConnectionParametersAfter(parameters);

		return solrClient;
	}


	/**
	 * Debug output of the HTTP client's timeouts and TCP no-delay flag after setHttpClientParams,
	 * to compare with the values logged before.
	 */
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
		LOG.debug(new StringBuilder().append("so timeout              : ").append(HttpConnectionParams.getConnectionTimeout(parameters))
				.toString());
		LOG.debug(new StringBuilder().append("so connection timeout   : ").append(HttpConnectionParams.getSoTimeout(parameters))
				.toString());
		LOG.debug(new StringBuilder().append("tcp no delay: ").append(HttpConnectionParams.getTcpNoDelay(parameters)).toString());
	}

	/**
	 * Returns the interval it applied, which is the cluster's value or 5000 ms when that is null.
	 */
	protected int setAliveCheckInterval(final LBHttpSolrClient solrClient, final SolrConfig solrConfig)
	{
		final int aliveCheckInterval = getIntegerValue(solrConfig.getClusterConfig().getAliveCheckInterval(),
				DEFAULT_ALIVE_CHECK_INTERVAL);

		solrClient.setAliveCheckInterval(aliveCheckInterval);

		return aliveCheckInterval;
	}

	/**
	 * Each unset cluster value falls back to its default, e.g. a null socket timeout becomes 8000
	 * ms; TCP no-delay is taken from the config as it is.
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

	private int getIntegerValue(final Integer bigInt, final int defaultValue)
	{
		return bigInt == null ? defaultValue : bigInt.intValue();
	}

	/**
	 * Closing failures are logged at warn level and swallowed so that replacing or discarding a
	 * client never aborts the caller.
	 */
	private void closeQuietly(final SolrClient solrClient)
	{
		try
		{
			solrClient.close();
		}
		catch (final IOException e)
		{
			LOG.warn("Could not close Solr client", e);
		}
	}

	/**
	 * A null or empty URL is rejected; a null or empty context returns the URL unchanged;
	 * otherwise the URL-encoded context is appended after exactly one slash.
	 */
	protected String addContextValue(String url, final String context) throws SolrServiceException
	{
		if (url == null || StringUtils.isEmpty(url))
		{
			throw new IllegalArgumentException("Url cannor be empty");
		}
		if (context != null && !StringUtils.isEmpty(context))
		{
			String encodedContext;
			try
			{
				encodedContext = URLEncoder.encode(context, "UTF-8");
			}
			catch (final UnsupportedEncodingException e)
			{
				throw new SolrServiceException(
						new StringBuilder().append("Could not build URL for server ").append(url).append(" and core ").append(context)
								.append(" due to ").append(e.getMessage()).toString(), e);
			}

			url = url.endsWith("/") ? url.concat(encodedContext) : url.concat(new StringBuilder().append("/").append(encodedContext)
					.toString());

		}

		return url;
	}

	/**
	 * The resolved core name without the tenant prefix, which getCoreName(String) adds.
	 */
	protected String getIndexName(final IndexedType indexedType)
	{
		return solrCoreNameResolver.getSolrCoreName(indexedType);
	}

	/**
	 * Runs during every essential system setup and at bean start-up; it only empties the maps, so
	 * the next client request rebuilds clients and re-checks cores on the servers.
	 */
	@SystemSetup(process = SystemSetup.Process.ALL, type = SystemSetup.Type.ESSENTIAL)
	public void clearSolrInstancesCache()
	{
		if (standaloneMasterSolrCores != null)
		{
			LOG.debug("Clearing cached standalone master solr cores now...");
			final int size = standaloneMasterSolrCores.size();
			standaloneMasterSolrCores.clear();
			LOG.debug(new StringBuilder().append(size).append(" standalone master cores cleared from cache").toString());
		}
		if (standaloneSolrCores != null)
		{
			LOG.debug("Clearing cached standalone solr cores now...");
			final int size = standaloneSolrCores.size();
			standaloneSolrCores.clear();
			LOG.debug(new StringBuilder().append(size).append(" standalone instances cleared from cache").toString());
		}
		if (existingStandaloneSolrConfigs != null)
		{
			existingStandaloneSolrConfigs.clear();
		}
	}

	@Override
	public void afterPropertiesSet() throws Exception
	{
		super.afterPropertiesSet();
		clearSolrInstancesCache();
	}

	@Override
	public void swapSolrCores(final FacetSearchConfig facetSearchConfig, final IndexedType staged)
			throws SolrCoresSwappingException
	{
		if (staged == null)
		{
			throw new IllegalArgumentException("Staged index type cannot be null");
		}
		if (facetSearchConfig == null)
		{
			throw new IllegalArgumentException("Facet search config cannot be null");
		}
		LOG.debug("SOLR cores swap on standalone server");
		// The live core name comes from the resolver's original name and the staged one from its
		// current name, both prefixed with the tenant id.
		final String originalCoreName = getCoreName(solrCoreNameResolver.getOriginalSolrCoreName(staged));
		final String stagedCoreName = getCoreName(solrCoreNameResolver.getSolrCoreName(staged));
		try
		{
			final String url = getMasterUrl(facetSearchConfig.getSolrConfig());
			// The live core must exist on the master before the swap, so it is created first when
			// missing; failures in this step are wrapped with the staged type.
			if (!checkRemoteCore(url, originalCoreName))
			{
				registerRemoteCore(createRegisterCoreRequest(facetSearchConfig, staged, url, originalCoreName));
			}
		}
		catch (final SolrServiceException e)
		{
			throw new SolrCoresSwappingException(staged, e);
		}
		try
		{
			final String url = getMasterUrl(facetSearchConfig.getSolrConfig());
			// The swap is sent only to the master server; slave cores are left unchanged here.
			swapRemoteCores(url, originalCoreName, stagedCoreName);
		}
		catch (final SolrServiceException e)
		{
			throw new SolrCoresSwappingException(new StringBuilder()
					.append("Could not perform remote solr cores SWAP due to : ").append(e.getMessage()).toString(), e);
		}
	}

	/**
	 * Returns new, uncached HttpSolrClient instances, one per indexed type and endpoint, after
	 * making sure each core exists; the caller owns and must close them.
	 */
	@Override
	public Set<SolrClient> getRegistredServersForFacetSearchConfig(final FacetSearchConfig facetSearchConfig)
			throws SolrServiceException
	{
		ServicesUtil.validateParameterNotNull(facetSearchConfig, "Parameter 'facetSearchConfig' can not be null");

		final Set<SolrClient> result = new HashSet<SolrClient>();

		for (final IndexedType indexedType : facetSearchConfig.getIndexConfig().getIndexedTypes().values())
		{
			final String contextValue = getCoreName(solrCoreNameResolver.getSolrCoreName(indexedType));

			for (final EndpointURL endpointURL : facetSearchConfig.getSolrConfig().getClusterConfig().getEndpointURLs())
			{

				// Uses the full resolved name on every endpoint, masters and slaves alike,
				// creating the core where the status check does not find it.
				final boolean remoteCoreExist = checkRemoteCore(endpointURL.getUrl(), contextValue);
				if (!remoteCoreExist)
				{
					registerRemoteCore(
							createRegisterCoreRequest(facetSearchConfig, indexedType, endpointURL.getUrl(), contextValue));
				}

				final String url = addContextValue(endpointURL.getUrl(), contextValue);
				final SolrClient solrClient = new HttpSolrClient(url);

				// If any core fails its ping, the failing client and all clients collected so far
				// are closed before throwing, so no open clients are left behind.
				if (isStandaloneInstanceAlive(solrClient))
				{
					result.add(solrClient);
				}
				else
				{
					closeQuietly(solrClient);
					for (final SolrClient collectedClient : result)
					{
						closeQuietly(collectedClient);
					}
					throw new SolrServiceException(
							new StringBuilder().append("Standalone solr core [").append(contextValue).append("] [")
									.append(endpointURL.getUrl()).append("] is not alive").toString());
				}
			}
		}

		return result;
	}

	/**
	 * Prefixes a name with the current tenant id, e.g. tenant "master" and "products" give
	 * "master_products"; unlike getCoreName(IndexedType, boolean) it never strips a suffix.
	 */
	private String getCoreName(final String indexedTypeCode)
	{
		return new StringBuilder().append(tenantService.getCurrentTenantId()).append("_").append(indexedTypeCode).toString();
	}
}
