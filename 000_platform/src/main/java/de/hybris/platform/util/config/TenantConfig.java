/*
 * Answers each ConfigIntf lookup by passing the key and default straight to the static Config
 * methods, keeping no state of its own.
 */
package de.hybris.platform.util.config;

import de.hybris.platform.util.Config;


/**
 * The settings of a tenant: those of {@link Config}.
 */
public class TenantConfig implements ConfigIntf
{
	@Override
	public String getParameter(final String key)
	{
		return Config.getParameter(key);
	}

	@Override
	public String getString(final String key, final String def)
	{
		return Config.getString(key, def);
	}

	@Override
	public boolean getBoolean(final String key, final boolean def)
	{
		return Config.getBoolean(key, def);
	}

	@Override
	public int getInt(final String key, final int def)
	{
		// How an unparsable value is treated is left to Config.
		return Config.getInt(key, def);
	}
}
