/*
 * Holds the platform's home folder and makes a new SystemConfig for that same home on each call.
 */
package de.hybris.bootstrap.config;

import java.io.File;


/**
 * Where the platform runs from.
 */
public class PlatformConfig
{
	private final File platformHome;

	public PlatformConfig(final File platformHome)
	{
		this.platformHome = platformHome;
	}

	public File getPlatformHome()
	{
		return platformHome;
	}

	public SystemConfig getSystemConfig()
	{
		return new SystemConfig(platformHome);
	}
}
