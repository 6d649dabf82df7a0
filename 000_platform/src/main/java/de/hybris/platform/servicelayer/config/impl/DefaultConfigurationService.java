package de.hybris.platform.servicelayer.config.impl;

import de.hybris.platform.servicelayer.config.ConfigurationService;
import de.hybris.platform.util.Config;

import java.util.Iterator;

import org.apache.commons.configuration.AbstractConfiguration;
import org.apache.commons.configuration.Configuration;


/**
 * The configuration service on the settings of {@link Config}.
 */
public class DefaultConfigurationService implements ConfigurationService
{
	private final Configuration configuration = new SettingsConfiguration();

	@Override
	public Configuration getConfiguration()
	{
		return configuration;
	}

	/**
	 * A read-only configuration whose values are the settings of {@link Config}, each one string (a comma in a value
	 * doesn't split it into a list).
	 */
	private static final class SettingsConfiguration extends AbstractConfiguration
	{
		SettingsConfiguration()
		{
			setDelimiterParsingDisabled(true);
		}

		@Override
		public Object getProperty(final String key)
		{
			return Config.getParameter(key);
		}

		@Override
		public boolean containsKey(final String key)
		{
			return Config.getParameter(key) != null;
		}

		@Override
		public Iterator<String> getKeys()
		{
			return Config.getParametersByPattern("").keySet().iterator();
		}

		@Override
		public boolean isEmpty()
		{
			return Config.getParametersByPattern("").isEmpty();
		}

		@Override
		protected void addPropertyDirect(final String key, final Object value)
		{
			throw new UnsupportedOperationException("the settings can't be changed: " + key);
		}
	}
}
