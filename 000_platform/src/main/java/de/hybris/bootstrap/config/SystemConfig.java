package de.hybris.bootstrap.config;

import java.io.File;


/**
 * The folders of a platform below its home: <code>config</code> for the configuration files (those of outside
 * services, their keys) and <code>log</code> for log files.
 */
public class SystemConfig
{
	private final File platformHome;

	public SystemConfig(final File platformHome)
	{
		this.platformHome = platformHome;
	}

	public File getConfigDir()
	{
		return new File(platformHome, "config");
	}

	public File getLogDir()
	{
		return new File(platformHome, "log");
	}

	/**
	 * @return the folder of temporary files
	 */
	public File getTempDir()
	{
		return new File(platformHome, "temp");
	}
}
