/*
 * Runs the Log4J property load at most once. startup is synchronized and sets the loaded flag
 * after readConfig, so later calls do nothing. readConfig loads properties using the master tenant
 * class.
 */
package de.hybris.platform.ldap.log;

import de.hybris.bootstrap.config.ConfigUtil;
import de.hybris.platform.core.MasterTenant;

import java.util.Properties;

public final class ApacheDSLog4JUtils
{

	private ApacheDSLog4JUtils()
	{
	}

	private static final String LOG4J_GUARD = "LOG4J_GUARD".intern();
	private static boolean loaded = false;

	public static synchronized void startup()
	{
		if (!loaded)
		{
			readConfig();
			loaded = true;
		}
	}

	public static synchronized void shutdown()
	{
	}

	private static void readConfig()
	{
		final Properties props = new Properties();
		ConfigUtil.loadLog4JProperties(props, MasterTenant.class);
	}
}
