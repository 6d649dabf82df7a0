package de.hybris.platform.util.jeeapi;

/**
 * A finder of an entity bean failed.
 */
public class YFinderException extends Exception
{
	public YFinderException(final String message)
	{
		super(message);
	}
}
