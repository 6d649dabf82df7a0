package de.hybris.platform.cockpit.services.values;

/**
 * Values of an object that could not be read or written.
 */
public class ValueHandlerException extends Exception
{
	private static final long serialVersionUID = 1L;

	public ValueHandlerException(final String message)
	{
		super(message);
	}

	public ValueHandlerException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
