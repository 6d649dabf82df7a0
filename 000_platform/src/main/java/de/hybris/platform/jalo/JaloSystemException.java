/*
 * An unchecked exception for unexpected jalo failures that carries an int error code; every
 * constructor delegates to the three-argument one, and those given no code use 0.
 */
package de.hybris.platform.jalo;

/**
 * An unexpected failure of the jalo layer.
 */
public class JaloSystemException extends RuntimeException
{
	private final int errorCode;

	public JaloSystemException(final String message)
	{
		this(null, message, 0);
	}

	public JaloSystemException(final Throwable cause)
	{
		// With a null cause the message is null as well.
		this(cause, cause == null ? null : cause.getMessage(), 0);
	}

	public JaloSystemException(final String message, final int errorCode)
	{
		this(null, message, errorCode);
	}

	public JaloSystemException(final Throwable cause, final String message, final int errorCode)
	{
		super(message, cause);
		this.errorCode = errorCode;
	}

	public int getErrorCode()
	{
		return errorCode;
	}
}
