/*
 * An unchecked service-layer failure for a model removal, carrying a message and an optional
 * cause.
 */
package de.hybris.platform.servicelayer.exceptions;

/**
 * A model could not be removed.
 */
public class ModelRemovalException extends SystemException
{
	public ModelRemovalException(final String message)
	{
		super(message);
	}

	public ModelRemovalException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
