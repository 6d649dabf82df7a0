/*
 * Stand-in for the tenant context of the on-demand client library com.calvitro.commons (not served by any public
 * registry): the tenant of the order management system that this platform works for is the one the setting
 * ondemand.tenant names.
 */
package com.calvitro.commons.tenant;

import de.hybris.platform.util.Config;


/**
 * Knows the tenant of the order management system that the calls of this platform belong to.
 */
public class TenantContextService
{
	/**
	 * The setting that names the tenant.
	 */
	public static final String TENANT_SETTING = "ondemand.tenant";

	/**
	 * @return the id of the tenant that the calls belong to, or null if the settings name none
	 */
	public String getCurrentTenant()
	{
		return Config.getString(TENANT_SETTING, null);
	}
}
