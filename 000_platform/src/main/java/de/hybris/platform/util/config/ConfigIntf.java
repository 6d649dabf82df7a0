package de.hybris.platform.util.config;

/**
 * The settings as a tenant hands them out.
 */
public interface ConfigIntf
{
	String getParameter(String key);

	String getString(String key, String def);

	boolean getBoolean(String key, boolean def);

	int getInt(String key, int def);
}
