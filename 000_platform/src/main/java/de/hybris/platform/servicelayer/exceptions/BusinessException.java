package de.hybris.platform.servicelayer.exceptions;

/**
 * A business rule of the service layer was violated.
 */
public class BusinessException extends Exception
{
	public BusinessException(final String message)
	{
		super(message);
	}

	public BusinessException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
