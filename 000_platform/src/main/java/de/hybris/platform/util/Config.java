package de.hybris.platform.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;


/**
 * The platform's settings, read once from {@value #SETTINGS_FILE} on the class path.
 */
public final class Config
{
	public static final String SETTINGS_FILE = "platform.properties";

	private static final Properties PARAMETERS = load();

	private Config()
	{
		// static access only
	}

	private static Properties load()
	{
		final Properties properties = new Properties();
		try (InputStream in = Config.class.getClassLoader().getResourceAsStream(SETTINGS_FILE))
		{
			if (in == null)
			{
				throw new IllegalStateException("settings file " + SETTINGS_FILE + " is not on the class path");
			}
			properties.load(in);
		}
		catch (final IOException e)
		{
			throw new IllegalStateException("cannot read " + SETTINGS_FILE, e);
		}
		return properties;
	}

	/**
	 * @return the value of the key, or null if it isn't set
	 */
	public static String getParameter(final String key)
	{
		return PARAMETERS.getProperty(key);
	}

	public static String getString(final String key, final String def)
	{
		return PARAMETERS.getProperty(key, def);
	}

	/**
	 * @return every setting whose key starts with the prefix, by its whole key
	 */
	public static Map<String, String> getParametersByPattern(final String prefix)
	{
		final Map<String, String> result = new HashMap<>();
		for (final String key : PARAMETERS.stringPropertyNames())
		{
			if (key.startsWith(prefix))
			{
				result.put(key, PARAMETERS.getProperty(key));
			}
		}
		return result;
	}
}
