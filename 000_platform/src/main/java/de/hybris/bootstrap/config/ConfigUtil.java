package de.hybris.bootstrap.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.PropertyConfigurator;


/**
 * Finds the platform's folders: its home is the folder that the system property {@value #PLATFORM_HOME} names (as a
 * launcher sets it), else the working directory.
 */
public final class ConfigUtil
{
	public static final String PLATFORM_HOME = "platform.home";

	private ConfigUtil()
	{
		// static access only
	}

	/**
	 * @param caller
	 *           the class asking; the platform runs from one home, whichever class asks
	 */
	public static PlatformConfig getPlatformConfig(final Class<?> caller)
	{
		return new PlatformConfig(new File(System.getProperty(PLATFORM_HOME, System.getProperty("user.dir"))));
	}

	public static SystemConfig getSystemConfig(final String platformHome)
	{
		return new SystemConfig(new File(platformHome));
	}

	/**
	 * Reads the log settings (<code>log4j.properties</code> of the caller's class path) into the properties and
	 * configures log4j with them.
	 *
	 * @throws IllegalStateException
	 *            if there are none or they cannot be read
	 */
	public static void loadLog4JProperties(final Properties properties, final Class<?> caller)
	{
		try (InputStream in = caller.getClassLoader().getResourceAsStream("log4j.properties"))
		{
			if (in == null)
			{
				throw new IllegalStateException("no log4j.properties on the class path of " + caller.getName());
			}
			properties.load(in);
		}
		catch (final IOException e)
		{
			throw new IllegalStateException("cannot read log4j.properties", e);
		}
		PropertyConfigurator.configure(properties);
	}
}
