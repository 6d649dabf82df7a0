package de.hybris.platform.core;

import de.hybris.platform.cache.Cache;
import de.hybris.platform.jalo.JaloConnection;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.jdbcwrapper.DataSourceImpl;
import de.hybris.platform.jdbcwrapper.HybrisDataSource;
import de.hybris.platform.persistence.SystemEJB;
import de.hybris.platform.persistence.framework.PersistencePool;
import de.hybris.platform.persistence.numberseries.SerialNumberGenerator;
import de.hybris.platform.persistence.property.DBPersistenceManager;
import de.hybris.platform.persistence.property.PersistenceManager;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.SingletonCreator;
import de.hybris.platform.util.config.ConfigIntf;
import de.hybris.platform.util.config.TenantConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.GenericXmlApplicationContext;


/**
 * The master tenant. Its extensions are the <code>extension.&lt;name&gt;=&lt;manager class&gt;</code> entries of the
 * settings; its application context holds the beans of every <code>*-spring.xml</code> on the class path; its database
 * is the one of the settings, initialized at the first start.
 */
public class MasterTenant extends AbstractTenant
{
	private static final Logger LOG = Logger.getLogger(MasterTenant.class.getName());

	public static final String MASTERTENANT_ID = "master";
	public static final String EXTENSION_PREFIX = "extension.";
	public static final String SPRING_CONFIG = "classpath*:*-spring.xml";
	/** The setting that names the active Spring profiles of the application context (comma separated), if any. */
	public static final String SPRING_PROFILES = "spring.profiles.active";

	private final List<String> extensionNames = new ArrayList<>();
	private final ConfigIntf config = new TenantConfig();
	private final Cache cache = new Cache(MASTERTENANT_ID);
	private final SingletonCreator singletonCreator = new SingletonCreator();
	private GenericXmlApplicationContext applicationContext;
	private JaloConnection jaloConnection;
	private DataSourceImpl dataSource;
	private final Map<String, HybrisDataSource> alternativeDataSources = new ConcurrentHashMap<>();
	private final ThreadLocal<HybrisDataSource> activeAlternativeDataSource = new ThreadLocal<>();
	private PersistencePool persistencePool;
	private SystemEJB systemEJB;
	private PersistenceManager persistenceManager;
	private SerialNumberGenerator serialNumberGenerator;
	private volatile boolean running;

	/**
	 * @return the master tenant, as {@link Registry#getMasterTenant()}
	 */
	public static MasterTenant getInstance()
	{
		return Registry.getMasterTenant();
	}

	@Override
	public String getTenantID()
	{
		return MASTERTENANT_ID;
	}

	@Override
	public JaloConnection getJaloConnection()
	{
		return jaloConnection;
	}

	@Override
	public ApplicationContext getApplicationContext()
	{
		return applicationContext;
	}

	@Override
	public List<String> getTenantSpecificExtensionNames()
	{
		return extensionNames;
	}

	@Override
	public ConfigIntf getConfig()
	{
		return config;
	}

	@Override
	public HybrisDataSource getDataSource()
	{
		final HybrisDataSource alternative = activeAlternativeDataSource.get();
		return alternative != null ? alternative : dataSource;
	}

	/**
	 * The alternative data source of an ID is created at its first activation by the {@link DataSourceFactory} bean
	 * <code>&lt;id&gt;DataSourceFactory</code>, on the database of the settings <code>db.*</code>, read-only.
	 */
	@Override
	public void activateAlternativeMasterDataSource(final String id)
	{
		activeAlternativeDataSource.set(alternativeDataSources.computeIfAbsent(id,
				key -> applicationContext.getBean(key + "DataSourceFactory", DataSourceFactory.class).createDataSource(key, this,
						Map.of("db.url", Config.getParameter("db.url"), "db.username", Config.getString("db.username", "sa"),
								"db.password", Config.getString("db.password", "")),
						true)));
	}

	@Override
	public void deactivateAlternativeDataSource()
	{
		activeAlternativeDataSource.remove();
	}

	@Override
	public JaloSession getActiveSession()
	{
		return JaloSession.getCurrentSession();
	}

	@Override
	public Cache getCache()
	{
		return cache;
	}

	@Override
	public PersistencePool getPersistencePool()
	{
		return persistencePool;
	}

	@Override
	public PersistenceManager getPersistenceManager()
	{
		return persistenceManager;
	}

	@Override
	public SystemEJB getSystemEJB()
	{
		return systemEJB;
	}

	@Override
	public SerialNumberGenerator getSerialNumberGenerator()
	{
		return serialNumberGenerator;
	}

	@Override
	public SingletonCreator getSingletonCreator()
	{
		return singletonCreator;
	}

	/**
	 * The tenant has one data source, its master.
	 */
	@Override
	public void forceMasterDataSource()
	{
		// the only data source is the master
	}

	@Override
	public boolean isSlaveDataSource()
	{
		return false;
	}

	public boolean isRunning()
	{
		return running;
	}

	/**
	 * Loads the application context, opens the database, creates every extension's manager, initializes the database
	 * if it holds no type system, else updates it if the setting {@value Initialization#UPDATE} is true (the managers
	 * create the extensions' data then), and calls every manager's init().
	 */
	synchronized void startUp()
	{
		final Map<String, String> managers = new TreeMap<>();
		for (final Map.Entry<String, String> entry : Config.getParametersByPattern(EXTENSION_PREFIX).entrySet())
		{
			managers.put(entry.getKey().substring(EXTENSION_PREFIX.length()), entry.getValue().trim());
		}
		extensionNames.addAll(managers.keySet());

		applicationContext = new GenericXmlApplicationContext();
		final String profiles = Config.getParameter(SPRING_PROFILES);
		if (profiles != null && !profiles.isBlank())
		{
			applicationContext.getEnvironment().setActiveProfiles(profiles.trim().split("\\s*,\\s*"));
		}
		applicationContext.load(SPRING_CONFIG);
		applicationContext.refresh();

		dataSource = new DataSourceImpl(this);
		persistencePool = new PersistencePool(this);
		systemEJB = new SystemEJB(this);
		serialNumberGenerator = new SerialNumberGenerator(this);
		persistenceManager = new DBPersistenceManager(this);
		running = true;
		jaloConnection = new JaloConnection(new ExtensionManager(this, managers));
		if (!systemEJB.getTypeManager().isInitialized())
		{
			Initialization.initializeSystem(new HashMap<>());
		}
		else if (Config.getBoolean(Initialization.UPDATE, false))
		{
			Initialization.updateSystem();
		}
		jaloConnection.getExtensionManager().init();
		for (final TenantListener listener : Registry.getTenantListeners())
		{
			listener.afterTenantStartUp(this);
		}
		LOG.info("tenant " + getTenantID() + " started with " + extensionNames.size() + " extensions");
	}

	/**
	 * Calls destroy() of every extension's manager, closes the application context and the database.
	 */
	public synchronized void shutDown()
	{
		if (running)
		{
			for (final TenantListener listener : Registry.getTenantListeners())
			{
				listener.beforeTenantShutDown(this);
			}
			running = false;
			if (jaloConnection != null)
			{
				jaloConnection.getExtensionManager().destroy();
			}
			applicationContext.close();
			singletonCreator.destroy();
			for (final HybrisDataSource alternative : alternativeDataSources.values())
			{
				if (alternative instanceof DataSourceImpl)
				{
					((DataSourceImpl) alternative).shutdown();
				}
			}
			dataSource.shutdown();
			LOG.info("tenant " + getTenantID() + " shut down");
		}
	}
}
