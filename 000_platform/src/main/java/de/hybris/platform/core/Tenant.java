package de.hybris.platform.core;

import de.hybris.platform.cache.Cache;
import de.hybris.platform.jalo.JaloConnection;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jdbcwrapper.HybrisDataSource;
import de.hybris.platform.persistence.SystemEJB;
import de.hybris.platform.persistence.framework.PersistencePool;
import de.hybris.platform.persistence.numberseries.SerialNumberGenerator;
import de.hybris.platform.persistence.property.PersistenceManager;
import de.hybris.platform.util.SingletonCreator;
import de.hybris.platform.util.config.ConfigIntf;

import java.util.List;

import org.springframework.context.ApplicationContext;


/**
 * A tenant: one running platform with its extensions, its database and its Spring application context.
 */
public interface Tenant
{
	String getTenantID();

	JaloConnection getJaloConnection();

	ApplicationContext getApplicationContext();

	/**
	 * @return the names of all extensions in the build, in load order
	 */
	List<String> getTenantSpecificExtensionNames();

	ConfigIntf getConfig();

	HybrisDataSource getDataSource();

	Cache getCache();

	PersistencePool getPersistencePool();

	PersistenceManager getPersistenceManager();

	SystemEJB getSystemEJB();

	SerialNumberGenerator getSerialNumberGenerator();

	SingletonCreator getSingletonCreator();

	/**
	 * Makes this thread use the tenant's writable (master) data source.
	 */
	void forceMasterDataSource();

	/**
	 * @return whether this thread uses a read-only (slave) data source
	 */
	boolean isSlaveDataSource();

	/**
	 * Makes {@link #getDataSource()} hand out the tenant's alternative data source of the ID on this thread, until
	 * {@link #deactivateAlternativeDataSource()}.
	 */
	void activateAlternativeMasterDataSource(String id);

	void deactivateAlternativeDataSource();

	/**
	 * @return the session of this thread in the tenant
	 */
	JaloSession getActiveSession();
}
