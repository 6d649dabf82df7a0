package de.hybris.platform.order.exceptions;

import de.hybris.platform.servicelayer.exceptions.BusinessException;


/**
 * An order or an entry can't be calculated (an entry has no price).
 */
public class CalculationException extends BusinessException
{
	private static final long serialVersionUID = 1L;

	public CalculationException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
