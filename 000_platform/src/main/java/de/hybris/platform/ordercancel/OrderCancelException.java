package de.hybris.platform.ordercancel;

/**
 * Thrown when an order can't be cancelled as asked.
 */
public class OrderCancelException extends Exception
{
	private static final long serialVersionUID = 1L;

	public OrderCancelException(final String message)
	{
		super(message);
	}

	/**
	 * A failed cancellation of the order of the code.
	 */
	public OrderCancelException(final String orderCode, final String message)
	{
		super("order " + orderCode + ": " + message);
	}

	public OrderCancelException(final String message, final Throwable cause)
	{
		super(message, cause);
	}

	/**
	 * A failed cancellation of the order of the code, for the cause.
	 */
	public OrderCancelException(final String orderCode, final String message, final Throwable cause)
	{
		super("order " + orderCode + ": " + message, cause);
	}
}
