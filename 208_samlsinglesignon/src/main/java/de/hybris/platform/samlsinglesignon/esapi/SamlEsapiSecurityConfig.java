/*
 * Supplies ESAPI security settings from platform configuration, reading each property under the
 * "esapi." prefix. A single shared instance is created lazily by getInstance. Every read runs
 * through withTenant, so config lookups also work when no tenant is bound to the calling thread.
 */
package de.hybris.platform.samlsinglesignon.esapi;

import de.hybris.platform.core.Registry;
import de.hybris.platform.util.Config;

import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

import org.opensaml.ESAPISecurityConfig;
import org.owasp.esapi.SecurityConfiguration;
import org.owasp.esapi.errors.ConfigurationException;

public class SamlEsapiSecurityConfig extends ESAPISecurityConfig implements org.owasp.esapi.SecurityConfiguration
{
	public static final String CONFIG_PREFIX = "esapi.";

	private static volatile SecurityConfiguration instance = null;

	public static SecurityConfiguration getInstance()
	{
		// The lock is taken on every call, so concurrent first callers still create only one
		// instance.
		synchronized (SamlEsapiSecurityConfig.class)
		{
			if (instance == null)
			{
				instance = new SamlEsapiSecurityConfig();
			}
		}
		return instance;
	}

	/**
	 * Get an integer property.
	 *
	 * @param propertyName
	 *           The name of they to fetch.
	 * @return The property value.
	 * @exception ConfigurationException
	 *               If an exception reading the property has occurred.
	 */
	@Override
	public int getIntProp(String propertyName) throws ConfigurationException
	{
		// A missing key yields 0; for example "x" reads "esapi.x".
		return (int) withTenant(() -> Config.getInt(CONFIG_PREFIX + propertyName, 0));
	}

	@Override
	public byte[] getByteArrayProp(String propertyName) throws ConfigurationException
	{
		// A missing key gives an empty string, hence an empty array rather than null.
		return withTenant(() -> Config.getString(CONFIG_PREFIX + propertyName, "").getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public Boolean getBooleanProp(String propertyName) throws ConfigurationException
	{
		return withTenant(() -> Config.getBoolean(CONFIG_PREFIX + propertyName, false));
	}

	@Override
	public String getStringProp(String propertyName) throws ConfigurationException
	{
		// Unlike the byte variant, an absent key returns null here.
		return withTenant(() -> Config.getString(CONFIG_PREFIX + propertyName, null));
	}

	@Override
	public String getLogImplementation()
	{
		// This key is read as written, without adding the prefix.
		return withTenant(() -> Config.getString("esapi.logger.implementation", "org.owasp.esapi.logging.slf4j.Slf4JLogFactory"));
	}

	private <T> T withTenant(Supplier<T> supplier)
	{
		boolean deactivate = false;
		// The flag records that this call activated the master tenant, so the finally block
		// removes only that activation and leaves a caller's tenant in place.
		if (!Registry.hasCurrentTenant())
		{
			Registry.activateMasterTenant();
			deactivate = true;
		}

		try
		{
			return supplier.get();
		}
		finally
		{
			if (deactivate)
			{
				Registry.unsetCurrentTenant();
			}
		}
	}
}
