/*
 * Checked exception that reports a change which would leave data inconsistent, passing its message
 * and, optionally, an error code and cause on to JaloBusinessException.
 */
package de.hybris.platform.jalo;

/**
 * A change would make the data inconsistent.
 */
public class ConsistencyCheckException extends JaloBusinessException
{
	public ConsistencyCheckException(final String message)
	{
		super(message);
	}

	public ConsistencyCheckException(final String message, final int errorCode)
	{
		super(message, errorCode);
	}

	public ConsistencyCheckException(final Throwable cause, final String message, final int errorCode)
	{
		super(cause, message, errorCode);
	}
}
