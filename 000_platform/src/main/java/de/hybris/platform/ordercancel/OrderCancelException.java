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
}
