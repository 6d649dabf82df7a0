package de.hybris.platform.servicelayer.action;

/**
 * Thrown when an action cannot be triggered.
 */
public class ActionException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public ActionException(final String message)
	{
		super(message);
	}

	public ActionException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
