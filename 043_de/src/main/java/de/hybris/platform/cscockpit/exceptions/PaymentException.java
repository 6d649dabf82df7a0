package de.hybris.platform.cscockpit.exceptions;

/**
 * A payment that the payment provider refused or that failed on its way.
 */
public class PaymentException extends Exception
{
	private static final long serialVersionUID = 1L;

	public PaymentException(final String message)
	{
		super(message);
	}

	public PaymentException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
