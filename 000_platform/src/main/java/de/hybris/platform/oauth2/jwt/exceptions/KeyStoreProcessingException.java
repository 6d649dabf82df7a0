package de.hybris.platform.oauth2.jwt.exceptions;

/**
 * A key store, or a key or certificate of it, could not be read.
 */
public class KeyStoreProcessingException extends Exception
{
	private static final long serialVersionUID = 1L;

	public KeyStoreProcessingException(final String message)
	{
		super(message);
	}

	public KeyStoreProcessingException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
