package de.hybris.platform.core;

/**
 * Told of a tenant's life: after it has started, before it shuts down, and when a session of it becomes the current
 * one of a thread or stops being it. Registered through {@link Registry#registerTenantListener(TenantListener)}.
 */
public interface TenantListener
{
	void afterTenantStartUp(Tenant tenant);

	void beforeTenantShutDown(Tenant tenant);

	void afterSetActivateSession(Tenant tenant);

	void beforeUnsetActivateSession(Tenant tenant);
}
