/*
 * Starts the VJDBC server configuration from platform properties after the bean is built. The
 * injected properties name a config file, which is found on the classpath; VJdbcConfiguration is
 * set up only when virtualjdbc.server.start is true, and otherwise a warning is logged. A config
 * error is logged, not thrown, so the application keeps starting.
 */
package de.hybris.platform.virtualjdbc.jalo;

import de.simplicit.vjdbc.server.config.ConfigurationException;
import de.simplicit.vjdbc.server.config.VJdbcConfiguration;

import java.net.URL;
import java.util.Properties;

import javax.annotation.PostConstruct;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class VjdbcServerWrapper
{
	private static final Logger LOG = Logger.getLogger(VjdbcServerWrapper.class);

	private Properties config;

	@Required
	//NOPMD
	public void setConfig(final Properties config)
	{
		this.config = config;
	}

	@PostConstruct
	protected void init()
	{
		// setConfig must run before this; a null config throws NullPointerException here.
		final String vdbcConfigFile = config.getProperty("virtualjdbc.server.config");

		try
		{
			if (StringUtils.isEmpty(vdbcConfigFile))
			{
				// This exception is not caught below, so an empty path makes bean creation fail.
				throw new IllegalArgumentException("You must specify a configuration file as the first parameter");
			}
			// The path is resolved relative to this class's package unless it starts with a slash.
			final URL resourceURL = VjdbcServerWrapper.class.getResource(vdbcConfigFile);
			if (resourceURL == null)
			{
				throw new ConfigurationException("Unable to load configuration file " + vdbcConfigFile);
			}
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Digest config using platform properties");
			}
			final String enabled = config.getProperty("virtualjdbc.server.start");
			// parseBoolean gives false for null and true only for "true" in any case, so a missing
			// property leaves the server off.
			if(Boolean.parseBoolean(enabled)){
				// Initialize configuration
				VJdbcConfiguration.init(resourceURL.toExternalForm(), config);
				if (LOG.isDebugEnabled())
				{
					LOG.debug("VJDBC wrapper is created sucessfully ");
				}
				LOG.info("VJDBC server established successfully ");
			}else{
				LOG.warn("Missing or not set to true property virtualjdbc.server.start.\n  VJDBC service is not started " +
						" check virtualjdbc extension's [project|local].properties file");
			}
		}
		catch (final ConfigurationException e)
		{
			// Only ConfigurationException is handled here; other runtime exceptions from init
			// still propagate.
			LOG.error("Invalid digest configuration for VJDBC server, " + e.getMessage() + ".\nTurn on DEBUG for more details ");
			if (LOG.isDebugEnabled())
			{
				LOG.debug(e);
			}
		}

	}

}
