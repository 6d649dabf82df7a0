package de.hybris.platform.jalo.order.price;

import de.hybris.platform.jalo.JaloBusinessException;


/**
 * A price factory could not compute or create prices, taxes or discounts.
 */
public class JaloPriceFactoryException extends JaloBusinessException
{
	private static final long serialVersionUID = 1L;

	public JaloPriceFactoryException(final String message, final int errorCode)
	{
		super(message, errorCode);
	}

	public JaloPriceFactoryException(final Throwable cause, final int errorCode)
	{
		super(cause, cause == null ? null : cause.getMessage(), errorCode);
	}
}
