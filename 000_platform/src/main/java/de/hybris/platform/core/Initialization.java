package de.hybris.platform.core;

import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.NotifyManagerEJB;

import java.util.Map;

import org.apache.log4j.Logger;


/**
 * Initializes the current tenant's database: drops the tables of its extensions' deployments and creates them anew,
 * creates the type system through the extensions' type initializers in the four phases of {@link NotifyManagerEJB}
 * (remove objects, create types, modify types, create objects), then the data that the platform can't work without.
 */
public final class Initialization
{
	private static final Logger LOG = Logger.getLogger(Initialization.class.getName());

	private Initialization()
	{
		// static access only
	}

	/**
	 * @param params
	 *           the initialization parameters (<code>force.clean</code>, <code>move.properties</code>); the map must be
	 *           changeable
	 */
	public static void initializeSystem(final Map params)
	{
		final long start = System.currentTimeMillis();
		LOG.info("initializing the type system of tenant " + Registry.getCurrentTenant().getTenantID());
		AbstractTypeInitializer.startInitialization();
		try
		{
			final NotifyManagerEJB manager = new NotifyManagerEJB();
			manager.initializeRemoveObjects(params);
			manager.initializeCreateTypes(params);
			manager.initializeModifyTypes(params);
			manager.initializeCreateObjects(params);
		}
		finally
		{
			AbstractTypeInitializer.finishInitialization();
		}
		UserManager.getInstance().createEssentialData();
		final int types = Registry.getCurrentTenant().getSystemEJB().getTypeManager().getAllItemTypes().size();
		LOG.info("initialization created " + types + " composed types in " + (System.currentTimeMillis() - start) + " ms");
	}
}
