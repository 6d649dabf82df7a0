/*
 * Stand-in for VJDBC's ConfigurationException (de.simplicit.vjdbc, not on any registry).
 */
package de.simplicit.vjdbc.server.config;

/**
 * The server's configuration cannot be read or used.
 */
public class ConfigurationException extends Exception
{
	private static final long serialVersionUID = 1L;

	public ConfigurationException(final String message)
	{
		super(message);
	}

	public ConfigurationException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
