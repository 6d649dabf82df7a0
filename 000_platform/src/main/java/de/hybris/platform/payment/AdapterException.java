package de.hybris.platform.payment;

/**
 * A payment adapter (the client of a payment gateway) failed to set up or to run a request.
 */
public class AdapterException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public AdapterException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
