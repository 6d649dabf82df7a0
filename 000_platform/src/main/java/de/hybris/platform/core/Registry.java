package de.hybris.platform.core;

import de.hybris.platform.persistence.property.PersistenceManager;
import de.hybris.platform.util.SingletonCreator;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
	private static final List<TenantListener> TENANT_LISTENERS = new CopyOnWriteArrayList<>();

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
	 * @return the tenant of this thread, without falling back to the master tenant; null if this thread has none
	 */
	public static Tenant getCurrentTenantNoFallback()
	{
		return CURRENT_TENANT.get();
	}

	/**
	 * @return whether this thread has a tenant of its own (the master tenant's fallback not counted)
	 */
	public static boolean hasCurrentTenant()
	{
		return CURRENT_TENANT.get() != null;
	}

	public static void unsetCurrentTenant()
	{
		CURRENT_TENANT.remove();
	}

	/**
	 * Makes the tenant the current tenant of this thread.
	 */
	public static void setCurrentTenant(final Tenant tenant)
	{
		CURRENT_TENANT.set(tenant);
	}

	/**
	 * Makes the running tenant of the ID the current tenant of this thread.
	 *
	 * @throws IllegalStateException
	 *            if no tenant of that ID runs
	 */
	public static void setCurrentTenantByID(final String tenantID)
	{
		final Tenant tenant = getTenantByID(tenantID);
		if (tenant == null)
		{
			throw new IllegalStateException("no running tenant " + tenantID);
		}
		setCurrentTenant(tenant);
	}

	/**
	 * @return whether the tenant is the current tenant of this thread (the running master tenant's fallback counted)
	 */
	public static boolean isCurrentTenant(final Tenant tenant)
	{
		final Tenant current = CURRENT_TENANT.get();
		return tenant != null && tenant == (current != null ? current : masterTenant);
	}

	/**
	 * @return the running tenant of the ID (the master tenant is the only one), or null if there is none
	 */
	public static Tenant getTenantByID(final String tenantID)
	{
		final MasterTenant master = masterTenant;
		return master != null && master.isRunning() && master.getTenantID().equals(tenantID) ? master : null;
	}

	/**
	 * @return the application context that all tenants share: the master tenant's, started first if it is not running
	 */
	public static ApplicationContext getSingletonGlobalApplicationContext()
	{
		final MasterTenant master = masterTenant;
		return (master != null && master.isRunning() ? master : activateMasterTenant()).getApplicationContext();
	}

	/**
	 * @return the application context that all tenants share, as {@link #getSingletonGlobalApplicationContext()}
	 */
	public static ApplicationContext getGlobalApplicationContext()
	{
		return getSingletonGlobalApplicationContext();
	}

	/**
	 * Registers a listener of the tenants' start-up and shut-down.
	 */
	public static void registerTenantListener(final TenantListener listener)
	{
		TENANT_LISTENERS.add(listener);
	}

	/**
	 * @return the registered tenant listeners
	 */
	static List<TenantListener> getTenantListeners()
	{
		return TENANT_LISTENERS;
	}

	public static ApplicationContext getApplicationContext()
	{
		return getCurrentTenant().getApplicationContext();
	}

	/**
	 * @return the application context of the current tenant, as {@link #getApplicationContext()}
	 */
	public static ApplicationContext getCoreApplicationContext()
	{
		return getApplicationContext();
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

	/**
	 * @return the current tenant's singleton of the class (made by its public constructor without arguments), created
	 *         on first request
	 */
	public static <T> T getSingleton(final Class<T> singletonClass)
	{
		return getSingleton(new SingletonCreator.Creator<T>()
		{
			@Override
			protected String getID()
			{
				return singletonClass.getName();
			}

			@Override
			protected T create() throws Exception
			{
				return singletonClass.getDeclaredConstructor().newInstance();
			}

			@Override
			protected void destroy(final T singleton)
			{
				// nothing held
			}
		});
	}
}
