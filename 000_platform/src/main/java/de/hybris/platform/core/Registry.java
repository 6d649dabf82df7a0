package de.hybris.platform.core;

import de.hybris.platform.persistence.property.PersistenceManager;
import de.hybris.platform.util.SingletonCreator;

import org.springframework.context.ApplicationContext;


/**
 * Entry point of the platform: activates the master tenant and hands out the current tenant and its Spring application
 * context.
 */
public final class Registry
{
	private static final ThreadLocal<Tenant> CURRENT_TENANT = new ThreadLocal<>();

	private static volatile boolean standaloneMode;
	private static volatile MasterTenant masterTenant;

	private Registry()
	{
		// static access only
	}

	/**
	 * Marks this JVM as running the platform without a web container.
	 */
	public static void activateStandaloneMode()
	{
		standaloneMode = true;
	}

	public static boolean isStandaloneMode()
	{
		return standaloneMode;
	}

	/**
	 * Makes the master tenant the current tenant of this thread, starting it first if it is not running.
	 */
	public static synchronized Tenant activateMasterTenant()
	{
		if (masterTenant == null || !masterTenant.isRunning())
		{
			masterTenant = new MasterTenant();
			CURRENT_TENANT.set(masterTenant);
			masterTenant.startUp();
		}
		CURRENT_TENANT.set(masterTenant);
		return masterTenant;
	}

	public static MasterTenant getMasterTenant()
	{
		return masterTenant;
	}

	/**
	 * The tenant of this thread, else the running master tenant.
	 *
	 * @throws IllegalStateException
	 *            if no tenant is active
	 */
	public static Tenant getCurrentTenant()
	{
		final Tenant tenant = CURRENT_TENANT.get();
		if (tenant != null)
		{
			return tenant;
		}
		final MasterTenant master = masterTenant;
		if (master != null && master.isRunning())
		{
			return master;
		}
		throw new IllegalStateException("no tenant is active - call Registry.activateMasterTenant() first");
	}

	/**
	 * @return the tenant of this thread, without falling back to the master tenant
	 * @throws IllegalStateException
	 *            if this thread has no tenant
	 */
	public static Tenant getCurrentTenantNoFallback()
	{
		final Tenant tenant = CURRENT_TENANT.get();
		if (tenant == null)
		{
			throw new IllegalStateException("no tenant is set for this thread");
		}
		return tenant;
	}

	public static void unsetCurrentTenant()
	{
		CURRENT_TENANT.remove();
	}

	public static ApplicationContext getApplicationContext()
	{
		return getCurrentTenant().getApplicationContext();
	}

	public static PersistenceManager getPersistenceManager()
	{
		return getCurrentTenant().getPersistenceManager();
	}

	/**
	 * @return the current tenant's singleton of the creator, created on first request
	 */
	public static <T> T getSingleton(final SingletonCreator.Creator<T> creator)
	{
		return getCurrentTenant().getSingletonCreator().getSingleton(creator);
	}
}
