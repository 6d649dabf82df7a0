package de.hybris.platform.jalo;

/**
 * No item matches the given code, qualifier or PK.
 */
public class JaloItemNotFoundException extends JaloBusinessException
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
