/*
 * An unchecked service-layer failure for a lookup that matched nothing, with message and optional
 * cause.
 */
package de.hybris.platform.servicelayer.exceptions;

/**
 * No model matches.
 */
public class ModelNotFoundException extends SystemException
{
	public ModelNotFoundException(final String message)
	{
		super(message);
	}

	public ModelNotFoundException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
