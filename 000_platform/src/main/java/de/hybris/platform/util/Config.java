package de.hybris.platform.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;


/**
 * The platform's settings, read once from {@value #SETTINGS_FILE} on the class path, then from each
 * {@value #MODULE_SETTINGS_FILE} there: the extensions and settings that a module of the build adds.
 */
public final class Config
{
	public static final String SETTINGS_FILE = "platform.properties";
	public static final String MODULE_SETTINGS_FILE = "module.properties";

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
			for (final URL module : Collections.list(Config.class.getClassLoader().getResources(MODULE_SETTINGS_FILE)))
			{
				try (InputStream moduleIn = module.openStream())
				{
					properties.load(moduleIn);
				}
			}
		}
		catch (final IOException e)
		{
			throw new IllegalStateException("cannot read the settings", e);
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

	public static boolean getBoolean(final String key, final boolean def)
	{
		final String value = PARAMETERS.getProperty(key);
		return value == null ? def : Boolean.parseBoolean(value.trim());
	}

	public static int getInt(final String key, final int def)
	{
		final String value = PARAMETERS.getProperty(key);
		return value == null || value.trim().isEmpty() ? def : Integer.parseInt(value.trim());
	}

	/**
	 * @return the name of the database that the setting <code>db.url</code> points at, one of {@link DatabaseNames}
	 */
	public static String getDatabase()
	{
		final String url = getString("db.url", "");
		for (final String name : new String[]
		{ DatabaseNames.HSQLDB, DatabaseNames.ORACLE, DatabaseNames.MYSQL })
		{
			if (url.startsWith("jdbc:" + name + ":"))
			{
				return name;
			}
		}
		throw new IllegalStateException("unknown database of db.url " + url);
	}

	public static boolean isHSQLDBUsed()
	{
		return DatabaseNames.HSQLDB.equals(getDatabase());
	}

	public static boolean isMySQLUsed()
	{
		return DatabaseNames.MYSQL.equals(getDatabase());
	}

	public static boolean isOracleUsed()
	{
		return DatabaseNames.ORACLE.equals(getDatabase());
	}

	/**
	 * @return whether <code>db.url</code> points at a Microsoft SQL Server database
	 */
	public static boolean isSQLServerUsed()
	{
		return getString("db.url", "").startsWith("jdbc:" + DatabaseNames.SQLSERVER + ":");
	}

	/**
	 * @return whether <code>db.url</code> points at an SAP HANA database
	 */
	public static boolean isHanaUsed()
	{
		return getString("db.url", "").startsWith("jdbc:sap:");
	}

	/**
	 * Sets a setting for the rest of the run; a null value removes it.
	 */
	public static void setParameter(final String key, final String value)
	{
		if (value == null)
		{
			PARAMETERS.remove(key);
		}
		else
		{
			PARAMETERS.setProperty(key, value);
		}
	}

	/**
	 * The names of the databases, as they stand in their JDBC URLs.
	 */
	public interface DatabaseNames
	{
		String HSQLDB = "hsqldb";
		String ORACLE = "oracle";
		String MYSQL = "mysql";
		String SQLSERVER = "sqlserver";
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
