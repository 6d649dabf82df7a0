package de.hybris.platform.servicelayer.exceptions;

/**
 * A model or its value could not be read.
 */
public class ModelLoadingException extends SystemException
{
	public ModelLoadingException(final String message)
	{
		super(message);
	}

	public ModelLoadingException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
