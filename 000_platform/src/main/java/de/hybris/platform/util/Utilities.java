package de.hybris.platform.util;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.Tenant;


/**
 * Helpers of the platform.
 */
public final class Utilities
{
	private Utilities()
	{
		// static access only
	}

	/**
	 * Prints the application's name and version, the current tenant, its extensions and the Java runtime.
	 */
	public static void printAppInfo()
	{
		final Tenant tenant = Registry.getCurrentTenant();
		System.out.println("---------------------------------------------------------------");
		System.out.println(Config.getString("app.name", "") + " " + Config.getString("app.version", ""));
		System.out.println("tenant:     " + tenant.getTenantID() + (Registry.isStandaloneMode() ? " (standalone)" : ""));
		System.out.println("extensions: " + String.join(", ", tenant.getTenantSpecificExtensionNames()));
		System.out.println("java:       " + System.getProperty("java.version") + " (" + System.getProperty("java.vendor") + ")");
		System.out.println("---------------------------------------------------------------");
	}
}
