package de.hybris.platform.servicelayer.tenant;

/**
 * Tells the tenant of the current thread.
 */
public interface TenantService
{
	String getCurrentTenantId();
}
