/*
 * A checked exception for violated jalo business rules that carries an int error code; every
 * constructor delegates to the three-argument one, and those given no code use 0.
 */
package de.hybris.platform.jalo;

/**
 * A business rule of the jalo layer was violated; the caller is expected to handle it.
 */
public class JaloBusinessException extends Exception
{
	private final int errorCode;

	public JaloBusinessException(final String message)
	{
		this(null, message, 0);
	}

	public JaloBusinessException(final Throwable cause)
	{
		// A null cause leaves the message null instead of failing on getMessage.
		this(cause, cause == null ? null : cause.getMessage(), 0);
	}

	public JaloBusinessException(final Throwable cause, final int errorCode)
	{
		this(cause, cause == null ? null : cause.getMessage(), errorCode);
	}

	public JaloBusinessException(final String message, final int errorCode)
	{
		this(null, message, errorCode);
	}

	public JaloBusinessException(final Throwable cause, final String message, final int errorCode)
	{
		super(message, cause);
		this.errorCode = errorCode;
	}

	public int getErrorCode()
	{
		return errorCode;
	}
}
