/*
 * Builds a CyberSource request executor on each call. It reads cybs.properties from the platform
 * config directory, falling back to the classpath copy when that read gives no entries. It then
 * fills blank key and log directory settings from platform defaults and creates a JAXB context for
 * the payment XML classes. These are passed, with the three injected collaborators, to
 * RequestExecutorImpl. Nothing is cached, so every call rereads the properties and builds a new
 * context.
 */
package de.hybris.platform.cybersource.adapter.impl;

import com.cybersource.ws.client.Utility;

import de.hybris.bootstrap.config.ConfigUtil;
import de.hybris.bootstrap.config.PlatformConfig;
import de.hybris.bootstrap.config.SystemConfig;
import de.hybris.platform.cybersource.adapter.CardRegistry;
import de.hybris.platform.cybersource.adapter.CybersourceExecutor;
import de.hybris.platform.cybersource.adapter.CybersourceExecutorFactory;
import de.hybris.platform.cybersource.commands.CybersourceCodeTranslator;
import de.hybris.platform.payment.AdapterException;
import de.hybris.platform.util.Config;

import java.io.InputStream;
import java.util.Properties;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class ExecutorFactoryImpl implements CybersourceExecutorFactory
{

	private CybersourceCodeTranslator codeTranslator;
	private CybersourceFactoryImpl cybersourceFactory;
	private CardRegistry cardRegistry;

	private static final Logger LOG = Logger.getLogger(ExecutorFactoryImpl.class.getName());

	private static final String KEYSDIRECTORY = "keysDirectory";
	private static final String LOGDIRECTORY = "logDirectory";

	private static final String CYBPS_PROPERTIES = "cybs.properties";


	@Override
	public CybersourceExecutor getCybersourceExecutor() throws AdapterException
	{
		final PlatformConfig pc = ConfigUtil.getPlatformConfig(ExecutorFactoryImpl.class);
		final SystemConfig sc = ConfigUtil.getSystemConfig(pc.getPlatformHome().getAbsolutePath());
		final String configDir = sc.getConfigDir().getAbsolutePath();

		final Properties cybersourceProperties = Utility.readProperties(new String[]
		{ configDir + System.getProperty("file.separator") + CYBPS_PROPERTIES });

		// An empty result is the only trigger for the fallback. It is loaded with failOnError
		// true, so a missing classpath copy aborts with a RuntimeException rather than yielding an
		// unconfigured executor.
		if (cybersourceProperties.size() == 0)
		{
			loadingPropertiesFromClassloader("/" + CYBPS_PROPERTIES, cybersourceProperties, true);
		}

		// security keys dir
		if ((cybersourceProperties.getProperty(KEYSDIRECTORY) == null)
				|| (cybersourceProperties.getProperty(KEYSDIRECTORY).trim().length() == 0))
		{
			// A missing or whitespace-only value defaults to a "security" folder under the config
			// directory, e.g. configDir /opt/cfg gives /opt/cfg/security on Unix.
			cybersourceProperties.setProperty(KEYSDIRECTORY, new StringBuilder(configDir).append(
					System.getProperty("file.separator")).append("security").toString());
		}

		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder("Loading cybersource security keys from: ").append(
					cybersourceProperties.getProperty(KEYSDIRECTORY)).toString());
		}

		// log dir
		if ((cybersourceProperties.getProperty(LOGDIRECTORY) == null)
				|| (cybersourceProperties.getProperty(LOGDIRECTORY).trim().length() == 0))
		{
			// A blank log directory falls back to the platform's own log directory.
			cybersourceProperties.setProperty(LOGDIRECTORY, sc.getLogDir().getAbsolutePath());
		}

		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder("Writing cybersource log files to: ").append(
					cybersourceProperties.getProperty(LOGDIRECTORY)).toString());
		}

		//	this prepares the JAXB api-client which is used to marshal/unmarshal the payment xml's
		JAXBContext jaxbContext = null;
		try
		{
			// The package name must match the generated API classes that RequestExecutorImpl
			// marshals and unmarshals.
			jaxbContext = JAXBContext.newInstance("de.hybris.platform.cybersource.api.v1_49");
		}
		catch (final JAXBException jbe)
		{
			// Wrapping keeps the failure within the adapter's checked exception type.
			throw new AdapterException("Error while creating jaxbContext ", jbe);
		}

		return new RequestExecutorImpl(jaxbContext, cybersourceProperties, codeTranslator, cybersourceFactory, cardRegistry);
	}


	/**
	 * Merges the resource's entries into prop. Any load error, including a missing resource, is
	 * rethrown only when failOnError is set and is otherwise ignored.
	 */
	private void loadingPropertiesFromClassloader(final String path, final Properties prop, final boolean failOnError)
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug("Loading " + path + " ...");
		}
		try
		{
			// The leading slash in path makes the lookup start at the classpath root rather than
			// at the Config class's package.
			final InputStream stream = Config.class.getResourceAsStream(path);
			prop.load(stream);
			stream.close();
		}
		catch (final Exception e)
		{
			if (failOnError)
			{
				throw new RuntimeException("cannot load " + path + " from ear-classloader!", e);
			}
		}
	}


	/**
	 * The three setters are marked required, so Spring must inject them before
	 * getCybersourceExecutor uses the fields.
	 */
	@Required
	public void setCodeTranslator(final CybersourceCodeTranslator codeTranslator)
	{
		this.codeTranslator = codeTranslator;
	}

	@Required
	public void setCybersourceFactory(final CybersourceFactoryImpl cybersourceFactory)
	{
		this.cybersourceFactory = cybersourceFactory;
	}

	@Required
	public void setCardRegistry(final CardRegistry cardRegistry)
	{
		this.cardRegistry = cardRegistry;
	}

}
