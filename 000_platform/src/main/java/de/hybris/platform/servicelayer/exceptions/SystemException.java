package de.hybris.platform.servicelayer.exceptions;

/**
 * An unexpected failure of the service layer.
 */
public class SystemException extends RuntimeException
{
	public SystemException(final String message)
	{
		super(message);
	}

	public SystemException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
