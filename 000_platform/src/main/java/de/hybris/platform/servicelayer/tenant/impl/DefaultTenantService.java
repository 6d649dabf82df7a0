package de.hybris.platform.servicelayer.tenant.impl;

import de.hybris.platform.core.Registry;
import de.hybris.platform.servicelayer.tenant.TenantService;


/**
 * The ID of the registry's current tenant.
 */
public class DefaultTenantService implements TenantService
{
	@Override
	public String getCurrentTenantId()
	{
		return Registry.getCurrentTenant().getTenantID();
	}
}
