/*
 * Keeps one JVM-wide registry of embedded Solr cores and of the EmbeddedSolrServer clients that
 * talk to them, grouped by tenant. The private constructor, reached only through the lazy holder,
 * sets the data and home directories as system properties and then creates the shared state, whose
 * single CoreContainer is loaded once. getEmbeddedSolrServer looks in the per-tenant cache first;
 * on a miss registerServer builds a core from solrconfig.xml and schema.xml with the core name
 * filled in, registers it in the container and wraps it in a server that is then cached.
 * clearInstance and clearEmbeddedServersForTenant close cores and empty the cache, so later calls
 * rebuild them.
 */
package de.hybris.platform.solrfacetsearch.solr.impl;

import de.hybris.platform.core.Registry;
import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.solrfacetsearch.model.indexer.SolrIndexedCoresRecordModel;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Collection;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.solr.client.solrj.embedded.EmbeddedSolrServer;
import org.apache.solr.common.SolrException;
import org.apache.solr.core.CoreContainer;
import org.apache.solr.core.CoreDescriptor;
import org.apache.solr.core.SolrConfig;
import org.apache.solr.core.SolrCore;
import org.apache.solr.core.SolrResourceLoader;
import org.apache.solr.schema.IndexSchema;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class SolrCoreRegistry
{
	private static final Logger LOG = Logger.getLogger(SolrCoreRegistry.class);

	private static final String SOLR_DATA_DIR_VARIABLE = "solr.data.dir";
	private static final String SOLR_EMBEDDED_HOME_DIR_VAR = "conf.solr.embedded.home";
	private static final String SOLR_EMBEDDED_HOME_DIR_DEPRECATED_KEY = "solr.embedded.home";
	private static final String SOLR_EMBEDDED_HOME_DIR_DEPRECATED_FALLBACK = "solr/embedded";
	/**
	 * A relative fallback, so File resolves it against the process working directory.
	 */
	private static final String SOLR_DATA_DIR_FALLBACK_VALUE = "../../../data/lanrinex";
	private static final String SOLR_CONFIG_FILE = "solrconfig.xml";
	/**
	 * A regular expression rather than literal text: the backslashes escape $, { and } so it
	 * matches the placeholder ${solr.core.name} as written in the config files.
	 */
	private static final String CORENAME_PLACEHOLDER = "\\$\\{solr.core.name\\}";
	private static final String SOLR_SCHEMA_NAME = "schema.xml";

	private String solrConfigDirectory;
	/**
	 * Null until getState first runs and set back to null by clearInstance; every method that
	 * needs the container goes through getState, which recreates it.
	 */
	private volatile SolrCoreRegistryState state;
	private String embeddedHome = null;

	private SolrCoreRegistry()
	{
		if (LOG.isInfoEnabled())
		{
			LOG.info("Initializing Solr core components");
		}

		// A solr.data.dir already set on the JVM wins over tenant configuration, and once set here
		// it stays for every later core and tenant.
		if (System.getProperty(SOLR_DATA_DIR_VARIABLE) == null)
		{
			String solrDataDir = Registry.getCurrentTenant().getConfig()
					.getString(SOLR_DATA_DIR_VARIABLE, SOLR_DATA_DIR_FALLBACK_VALUE);
			// getPath only normalises separators; the value stays relative if the configured one
			// was.
			solrDataDir = new File(solrDataDir).getPath();
			System.setProperty(SOLR_DATA_DIR_VARIABLE, solrDataDir);

			if (LOG.isDebugEnabled())
			{
				LOG.debug("Setting " + SOLR_DATA_DIR_VARIABLE + "=" + solrDataDir);
			}
		}
		else
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Using system " + SOLR_DATA_DIR_VARIABLE + "=" + System.getProperty(SOLR_DATA_DIR_VARIABLE));
			}
		}

		try
		{
			this.embeddedHome = Registry.getCurrentTenant().getConfig()
					.getString(SOLR_EMBEDDED_HOME_DIR_VAR, null);
			// The configured home counts only if it has a conf subdirectory; otherwise the home is
			// looked up on the classpath under the deprecated key or its fallback.
			if (this.embeddedHome == null || !(new File(this.embeddedHome + File.separator + "conf")).exists())
			{
				final String deprecatedLocation = Registry.getCurrentTenant().getConfig()
						.getString(SOLR_EMBEDDED_HOME_DIR_DEPRECATED_KEY, SOLR_EMBEDDED_HOME_DIR_DEPRECATED_FALLBACK);
				final URL homeUrl = SolrServiceEmbeddedImpl.class.getClassLoader().getResource(deprecatedLocation);
				if (homeUrl != null)
				{
					this.embeddedHome = handleURLEncodedPath(fixGlassfishJarPath(homeUrl.getPath()));
				}
			}

			if (LOG.isDebugEnabled())
			{
				LOG.debug("Setting solr.solr.home=" + this.embeddedHome);
			}
			// Set before getState so that the CoreContainer created there can find this home.
			System.setProperty("solr.solr.home", this.embeddedHome);
			getState();

			// Ends with a separator so that file names such as solrconfig.xml can be appended
			// directly.
			this.solrConfigDirectory = this.embeddedHome + File.separatorChar + "conf" + File.separatorChar;
		}
		catch (final Exception e) // NOSONAR
		{
			LOG.error("An exception has occurred during initialization of the Embedded Solr Server.", e);
		}
	}

	private static String fixGlassfishJarPath(final String jarPath)
	{
		String result = jarPath;
		// For a jar URL path such as "file:/app/lib.jar!/solr/embedded" the part after '!' is
		// "/solr/embedded", and stripping the leading slash gives "solr/embedded".
		if (jarPath.contains("!"))
		{
			result = jarPath.substring(jarPath.indexOf('!') + 1);
			if (result.charAt(0) == '/' || result.charAt(0) == '\\')
			{
				result = result.substring(1);
			}
		}
		return result;
	}

	public static synchronized void clearInstance()
	{
		// Reads the field rather than calling getState, so clearing when no state exists does not
		// create a container.
		if (getInstance().state != null)
		{
			LOG.info("Clear SolrCoreRegistry instance...");

			// The container is shut down before the cache is emptied and the state dropped; the
			// next getState then loads a fresh container.
			getInstance().getState().coreContainer.shutdown();
			getInstance().getState().clearCachedSolrServers();
			getInstance().state = null;
		}
	}


	/**
	 * All the cores that are active for the given tenantid will be shut down and the embedded servers for the tenants cores
	 * will be removed from the cache(recreated next time they are asked for).
	 * 
	 * @param tenantId
	 */
	public static synchronized void clearEmbeddedServersForTenant(final String tenantId)
	{
		LOG.debug("Clear Embedded Solr Servers for tenant [" + tenantId + "]");
		if (getInstance().state != null)
		{

			// Cores are matched by name prefix because registerServer names them tenantId + '_' +
			// identifier. Every core whose name starts with the tenant id and '_' is closed.
			final Collection<String> tenantCoreNames = getInstance().getState().getCoreContainer().getCoreNames();
			for (final String coreName : tenantCoreNames)
			{
				if (coreName.startsWith(tenantId + '_'))
				{
					closeCore(coreName);
				}
			}
			// Removing the tenant's cache entry after closing its cores makes the next
			// getEmbeddedSolrServer call register them again.
			clearFromCache(tenantId);
		}
		else
		{
			LOG.debug("Clear Embedded Solr Servers for tenant [" + tenantId + "] - skipped, instance state already cleared.");
		}
	}


	public static synchronized void closeCore(final String coreName)
	{
		// Calls getState, so a cleared registry gets a new container here before the lookup; a
		// missing core is silently ignored.
		final SolrCore core = getInstance().getState().getCoreContainer().getCore(coreName);
		if (core != null)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Closing core [" + coreName + "]");
			}
			core.close();
		}
	}


	private static void clearFromCache(final String tenantId)
	{
		getInstance().getState().clearCachedSolrServersForTenant(tenantId);
	}

	public static SolrCoreRegistry getInstance()
	{
		return SingletonHolder.getInstance();
	}

	/**
	 * Rewrites a whole stream in memory, replacing each regex match of placeholderExpression with
	 * coreName, e.g. "<str>${solr.core.name}</str>" with core name "master_products" becomes
	 * "<str>master_products</str>".
	 */
	public static InputStream getReplacementStream(final String placeholderExpression, final InputStream srcStream,
			final String coreName) throws IOException
	{
		// The source is read as UTF-8 and the result written as UTF-8, so a config in another
		// encoding would be altered.
		final BufferedReader reader = new BufferedReader(new InputStreamReader(srcStream, "UTF-8"));
		String line = null;
		final StringBuffer config = new StringBuffer();
		final Pattern pattern = Pattern.compile(placeholderExpression);

		while ((line = reader.readLine()) != null)
		{
			// coreName is used as a replaceAll replacement string, so any '$' or '\' in it is read
			// as a group reference or escape.
			if (line.matches("(.*)" + placeholderExpression + "(.*)"))
			{
				line = line.replaceAll(pattern.pattern(), coreName);
			}
			// Every line, including the last, ends with a single '\n', so original CRLF endings
			// are not kept.
			config.append(line).append('\n');
		}
		// The result lives in memory, so the caller may close srcStream as soon as this returns.
		return new ByteArrayInputStream(config.toString().getBytes("UTF-8"));
	}

	@Deprecated
	public static boolean hasInstance()
	{
		// Always true because getInstance creates the singleton on demand.
		return true;
	}


	private synchronized SolrCoreRegistryState getState()
	{
		// Synchronized lazy creation, so concurrent callers share one CoreContainer.
		if (state == null)
		{
			LOG.info("Creating new Solr Core registry.");
			this.state = new SolrCoreRegistryState();
		}
		return state;
	}


	public synchronized EmbeddedSolrServer getEmbeddedSolrServer(final String tenantId, final String identifier)
	{
		return this.getEmbeddedSolrServer(tenantId, identifier, null);

	}

	public synchronized EmbeddedSolrServer getEmbeddedSolrServer(final String tenantId, final String identifier,
			final String dataDir)
	{
		if (StringUtils.isEmpty(tenantId))
		{
			throw new IllegalArgumentException("tenantId cannot be null or empty");
		}

		// The cache is keyed by tenant and identifier, not by the full core name; a hit ignores
		// dataDir, so a custom data directory only matters on the first request.
		EmbeddedSolrServer server = getState().getCachedSolrServerByTenantAndCoreName(tenantId, identifier);

		if (server == null)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Embedded server for tenant [" + tenantId + "], identifier [" + identifier + "] not yet in cache");
			}

			server = registerServer(tenantId, identifier, dataDir);
			// Cached only after registerServer returns; a failed registration throws and leaves
			// nothing in the cache.
			getState().putServerForTenantAndIdentifier(tenantId, identifier, server); // cache server

		}

		return server;
	}

	public synchronized EmbeddedSolrServer getEmbeddedSolrServer(final SolrIndexedCoresRecordModel indexInfoRecord)
	{
		if (indexInfoRecord == null)
		{
			throw new IllegalArgumentException("indexInfoRecord must not be null");
		}
		// The record's index name serves as the identifier and its current data subdirectory as
		// the custom data directory.
		return getEmbeddedSolrServer(indexInfoRecord.getTenantId(),
				indexInfoRecord.getIndexName(),
				indexInfoRecord.getCurrentIndexDataSubDirectory());
	}




	private synchronized EmbeddedSolrServer registerServer(final String tenantId, final String identifier, final String indexDir)
	{

		if (LOG.isDebugEnabled())
		{
			LOG.debug("Registering Solr Core for tenant [" + tenantId + "] and index type [" + identifier + "]");
		}

		// For solr.data.dir "/data/solr", tenant "master" and identifier "products", the core is
		// "master_products" and the default data directory "/data/solr/MASTER/products".
		final String coreName = tenantId + '_' + identifier;
		String dataDir = System.getProperty(SOLR_DATA_DIR_VARIABLE) + File.separator + tenantId.toUpperCase() + File.separator
				+ identifier;

		// A custom directory replaces the default only if it already exists on disk; otherwise a
		// warning is logged and the default is used.
		if (indexDir != null && !dataDir.equals(indexDir))
		{
			if (new File(indexDir).exists())
			{
				LOG.info("using custom dataDir [" + indexDir + "]" + " instead of default [" + dataDir + "]");
				dataDir = indexDir;
			}
			else
			{
				LOG.warn("ingoring custom dataDir [" + indexDir + "]" + " - it does not exist. using default instead [" + dataDir + "]");
			}
		}

		InputStream configStream = null;
		InputStream indexSchemaStream = null;
		try
		{
			// When a core with this name is already registered it is reused as is, so neither the
			// config files nor dataDir are read again.
			if (this.getCore(coreName) == null)
			{

				final ClassLoader classLoader = SolrServiceEmbeddedImpl.class.getClassLoader();
				// A file on disk takes precedence; the same path is otherwise tried as a classpath
				// resource.
				File file = new File(solrConfigDirectory + SOLR_CONFIG_FILE);
				if (file.exists())
				{
					configStream = new FileInputStream(file);
				}
				else
				{
					configStream = classLoader.getResourceAsStream(solrConfigDirectory + SOLR_CONFIG_FILE);
				}

				file = new File(solrConfigDirectory + SOLR_SCHEMA_NAME);
				if (file.exists())
				{
					indexSchemaStream = new FileInputStream(file);
				}
				else
				{
					indexSchemaStream = classLoader.getResourceAsStream(solrConfigDirectory + SOLR_SCHEMA_NAME);
				}

				IllegalStateException ex = null;

				// Both missing files are reported in one exception: if both fail, the schema error
				// carries the config error as its cause.
				if (configStream == null)
				{
					ex = new IllegalStateException("could not load solrconfig.xml via '" + solrConfigDirectory + SOLR_CONFIG_FILE + "'");
				}
				if (indexSchemaStream == null)
				{
					final String msg = "could not load schema.xml from jar via '" + solrConfigDirectory + SOLR_SCHEMA_NAME + "'";
					ex = ex == null ? new IllegalStateException(msg) : new IllegalStateException(msg, ex);
				}
				if (ex != null)
				{
					throw ex;
				}


				// The placeholder is replaced before parsing, so the parsed config and schema
				// already contain the real core name.
				final InputSource placeholderReplacedConfigStream = new InputSource(
						getReplacementStream(CORENAME_PLACEHOLDER, configStream, coreName));
				final InputSource placeholderReplacedIndexSchemaStream = new InputSource(
						getReplacementStream(CORENAME_PLACEHOLDER, indexSchemaStream, coreName));

				final Properties coreProperties = new Properties();
				// The chosen data directory is handed to the loader as the core property dataDir
				// and also passed directly to the SolrCore below.
				coreProperties.setProperty("dataDir", dataDir);
				final SolrResourceLoader loader = new SolrResourceLoader(this.embeddedHome, classLoader, coreProperties);
				final SolrConfig solrConfig = new SolrConfig(loader, SOLR_CONFIG_FILE, placeholderReplacedConfigStream);
				final IndexSchema indexSchema = new IndexSchema(solrConfig, SOLR_SCHEMA_NAME, placeholderReplacedIndexSchemaStream);

				final CoreDescriptor coreDescriptor = new CoreDescriptor(getInstance().getState().getCoreContainer(), coreName,
						this.embeddedHome, coreProperties);
				final SolrCore solrCore = new SolrCore(coreName, dataDir, solrConfig, indexSchema, coreDescriptor);

				// Returns the core previously registered under this name, if any, which is logged
				// only at debug level.
				final SolrCore prevCore = getInstance().getState().getCoreContainer().register(coreName, solrCore, false);

				if (LOG.isDebugEnabled())
				{
					LOG.debug("New Solr Registered [" + coreName + "] - " + solrCore.toString() + " - open ref count: "
							+ solrCore.getOpenCount());

					if (prevCore != null)
					{
						LOG.debug("previous core [" + coreName + "] - " + prevCore.toString() + " : closed :" + prevCore.isClosed());
					}
				}
			}
			else
			{
				LOG.debug("found a core with name [" + coreName + "], reusing.");
			}

			// Both branches end here, so a server is created whether the core was new or reused;
			// the server addresses the core by name through the shared container.
			return new EmbeddedSolrServer(getInstance().getState().getCoreContainer(), coreName);
		}
		catch (final ParserConfigurationException e)
		{
			throw new RuntimeException("Error while registering solr core:" + coreName, e);
		}
		catch (final IOException e)
		{
			throw new RuntimeException("Error while registering solr core:" + coreName, e);
		}
		catch (final SAXException e)
		{
			throw new RuntimeException("Error while registering solr core:" + coreName, e);
		}
		finally
		{
			// Closes only the original file or resource streams; the parsed copies were already
			// read fully into memory.
			IOUtils.closeQuietly(indexSchemaStream);
			IOUtils.closeQuietly(configStream);

		}
	}


	private String handleURLEncodedPath(final String path) throws UnsupportedEncodingException
	{
		// Turns escapes such as %20 back into characters, so a home path containing spaces
		// resolves on disk; URLDecoder also turns '+' into a space.
		final String decodedPath = URLDecoder.decode(path, "UTF-8");
		return decodedPath;
	}


	public synchronized void swap(final String originalCoreName, final String stagedCoreName)
	{
		// Delegates to the container, which exchanges the two names so the staged core takes the
		// original's place.
		getState().getCoreContainer().swap(originalCoreName, stagedCoreName);
	}


	/**
	 * Uses related instance of <code>CoreContainer</code> to get data directory of the specified Solr core.
	 * 
	 * @param coreName
	 * @return the data directory of the specified Solr core
	 */
	public synchronized String getCoresDataDir(final String coreName)
	{
		// Uses the name scan in getCore, so the empty-name check there also applies here.
		final SolrCore core = getCore(coreName);
		if (core == null)
		{
			throw new SolrException(SolrException.ErrorCode.NOT_FOUND, "No such core : " + coreName);
		}
		return core.getDataDir();
	}


	/**
	 * @param coreName
	 * @deprecated This method name is misleading, it does not return a closed core, ensure to not use this method
	 * 
	 */
	@Deprecated
	public synchronized SolrCore getClosedCore(final String coreName)
	{
		LOG.debug("GETTING closed core [" + coreName + "]");
		final SolrCore core = getState().getCoreContainer().getCore(coreName);
		// An already closed core is returned untouched; an open one is closed first and still
		// returned.
		if (core != null && !core.isClosed())
		{
			core.close();
		}
		return core;
	}

	/**
	 * Lookups a {@link SolrCore} with given name in core container
	 * 
	 * @param coreName
	 * @return Solr core with given name or null if not found
	 */
	public synchronized SolrCore getCore(final String coreName)
	{
		if (coreName == null || StringUtils.isEmpty(coreName))
		{
			throw new IllegalArgumentException("Solr core name must not be empty");
		}

		// A linear scan over the container's cores comparing names exactly; returns null when none
		// matches.
		for (final SolrCore core : getState().getCoreContainer().getCores())
		{
			if (coreName.equals(core.getName()))
			{
				return core;
			}
		}
		return null;
	}

	@Deprecated
	public synchronized CoreContainer getCoreContainer()
	{
		return getState().getCoreContainer();
	}

	@Deprecated
	public synchronized IndexSchema getIndexSchema()
	{
		// Always null; the schema is built per core in registerServer and not kept here.
		return null;
	}

	@Deprecated
	public SolrConfig getSolrConfig()
	{
		return null;
	}

	/**
	 * @deprecated in favor of {@link #getEmbeddedSolrServer}
	 */
	@Deprecated
	public synchronized EmbeddedSolrServer register(final String tenantId, final String identifier, final String coreName,
			final String currentIndexDir)
	{
		// coreName is ignored; the core name is always built from tenantId and identifier.
		return registerServer(tenantId, identifier, currentIndexDir);
	}

	/**
	 * @deprecated in favor of {@link #getEmbeddedSolrServer}
	 */
	@Deprecated
	public synchronized EmbeddedSolrServer register(final String tenantId, final String identifier, final String coreName)
	{
		return this.register(tenantId, identifier, coreName, null);
	}

	@Deprecated
	public void shutdownCoreContainer()
	{
		clearInstance();
	}

	/**
	 * Inner Class which holds the singleton instance of a SolrCoreRegistry.
	 */
	private static class SingletonHolder
	{
		/**
		 * Guarded by the synchronized getInstance below, so only one registry is ever built even
		 * under concurrent first calls.
		 */
		private static SolrCoreRegistry instance;

		public static synchronized SolrCoreRegistry getInstance()
		{
			if (instance == null)
			{
				instance = new SolrCoreRegistry();
			}
			return instance;
		}
	}

	private static class SolrCoreRegistryState
	{
		private static final Logger LOG = Logger.getLogger(SolrCoreRegistryState.class);

		/**
		 * Maps tenant id to a map from identifier to its cached server.
		 */
		private final ConcurrentMap<String, ConcurrentMap<String, EmbeddedSolrServer>> embeddedSolrServerCache //NOSONAR
				= new ConcurrentHashMap<String, ConcurrentMap<String, EmbeddedSolrServer>>(); //NOSONAR

		private final CoreContainer coreContainer;

		private SolrCoreRegistryState()
		{
			this.coreContainer = new CoreContainer();
			// Loaded once when the state is created; replacing it requires clearInstance.
			this.coreContainer.load();
		}

		public CoreContainer getCoreContainer()
		{
			return coreContainer;
		}

		public synchronized ConcurrentMap<String, EmbeddedSolrServer> getCachedSolrServersForTenant(final String tenantId)
		{
			return embeddedSolrServerCache.get(tenantId);
		}

		public synchronized EmbeddedSolrServer getCachedSolrServerByTenantAndCoreName(final String tenantId, final String coreName)
		{
			ServicesUtil.validateParameterNotNull(coreName, "corename must not be null");
			final ConcurrentMap<String, EmbeddedSolrServer> tenantCachedSolrServers = getCachedSolrServersForTenant(tenantId);
			// Returns null when either the tenant or the identifier is absent.
			if (tenantCachedSolrServers != null && tenantCachedSolrServers.containsKey(coreName))
			{
				return tenantCachedSolrServers.get(coreName);
			}
			return null;
		}


		public synchronized void clearCachedSolrServersForTenant(final String tenantId)
		{
			// Only the cache entry goes; the tenant's cores stay registered in the container
			// unless closed separately.
			if (embeddedSolrServerCache.containsKey(tenantId))
			{
				embeddedSolrServerCache.get(tenantId).clear();
				embeddedSolrServerCache.remove(tenantId);
			}
		}

		public synchronized void clearCachedSolrServers()
		{
			for (final ConcurrentMap<String, EmbeddedSolrServer> map : embeddedSolrServerCache.values())
			{
				// Inner maps are emptied first in case a caller still holds one from
				// getCachedSolrServersForTenant.
				map.clear();
			}
			embeddedSolrServerCache.clear();
		}

		public synchronized void putServerForTenantAndIdentifier(final String tenantId, final String identifier,
				final EmbeddedSolrServer server)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Caching solrServer [" + identifier + "] for tenant [" + tenantId + "]");
			}
			// A later put for an existing tenant and identifier replaces the cached server; a new
			// tenant gets a fresh inner map.
			if (embeddedSolrServerCache.containsKey(tenantId))
			{
				embeddedSolrServerCache.get(tenantId).put(identifier, server);
			}
			else
			{
				final ConcurrentMap<String, EmbeddedSolrServer> tenantEntry = new ConcurrentHashMap<String, EmbeddedSolrServer>(); //NOSONAR
				tenantEntry.put(identifier, server);
				embeddedSolrServerCache.putIfAbsent(tenantId, tenantEntry);
			}
		}
	}
}
