/*
 * An unchecked service-layer failure for model creation, carrying a message and an optional cause.
 */
package de.hybris.platform.servicelayer.exceptions;

/**
 * A model could not be created.
 */
public class ModelCreationException extends SystemException
{
	public ModelCreationException(final String message)
	{
		super(message);
	}

	public ModelCreationException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
