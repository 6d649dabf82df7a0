/*
 * An unchecked service-layer failure for a model save, carrying a message and an optional cause.
 */
package de.hybris.platform.servicelayer.exceptions;

/**
 * A model could not be saved.
 */
public class ModelSavingException extends SystemException
{
	public ModelSavingException(final String message)
	{
		super(message);
	}

	public ModelSavingException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
