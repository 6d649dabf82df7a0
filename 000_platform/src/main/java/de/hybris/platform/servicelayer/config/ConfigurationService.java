package de.hybris.platform.servicelayer.config;

import org.apache.commons.configuration.Configuration;


/**
 * The platform's settings as a configuration.
 */
public interface ConfigurationService
{
	/**
	 * @return the settings, read through {@link de.hybris.platform.util.Config}
	 */
	Configuration getConfiguration();
}
