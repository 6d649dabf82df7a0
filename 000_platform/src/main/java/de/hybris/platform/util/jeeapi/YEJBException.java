/*
 * Unchecked persistence failure whose constructors take a message, a cause or both, each passed
 * straight to RuntimeException.
 */
package de.hybris.platform.util.jeeapi;

/**
 * An unchecked failure of the persistence layer.
 */
public class YEJBException extends RuntimeException
{
	public YEJBException(final String message)
	{
		super(message);
	}

	public YEJBException(final String message, final Throwable cause)
	{
		super(message, cause);
	}

	public YEJBException(final Throwable cause)
	{
		super(cause);
	}
}
