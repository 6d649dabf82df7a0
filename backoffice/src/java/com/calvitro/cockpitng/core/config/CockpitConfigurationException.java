package com.calvitro.cockpitng.core.config;

/**
 * A component configuration that can't be loaded.
 */
public class CockpitConfigurationException extends Exception
{
	private static final long serialVersionUID = 1L;

	public CockpitConfigurationException(final String message)
	{
		super(message);
	}
}
