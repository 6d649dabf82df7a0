package de.hybris.platform.servicelayer.exceptions;

/**
 * Nothing is known by the given identifier.
 */
public class UnknownIdentifierException extends SystemException
{
	public UnknownIdentifierException(final String message)
	{
		super(message);
	}

	public UnknownIdentifierException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
