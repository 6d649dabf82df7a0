package de.hybris.platform.jalo;

/**
 * No item matches the given code, qualifier or PK. Unchecked, as callers look up types and values they know to exist
 * without handling it.
 */
public class JaloItemNotFoundException extends JaloSystemException
{
	public JaloItemNotFoundException(final String message)
	{
		super(message);
	}

	public JaloItemNotFoundException(final String message, final int errorCode)
	{
		super(message, errorCode);
	}

	public JaloItemNotFoundException(final Throwable cause, final String message, final int errorCode)
	{
		super(cause, message, errorCode);
	}
}
