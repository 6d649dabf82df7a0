package de.hybris.platform.servicelayer.exceptions;

/**
 * More than one item is known by the given identifier.
 */
public class AmbiguousIdentifierException extends SystemException
{
	public AmbiguousIdentifierException(final String message)
	{
		super(message);
	}

	public AmbiguousIdentifierException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
