package de.hybris.platform.order;

import de.hybris.platform.servicelayer.exceptions.BusinessException;


/**
 * A cart can't be ordered as it is (it has no entries or can't be calculated).
 */
public class InvalidCartException extends BusinessException
{
	private static final long serialVersionUID = 1L;

	public InvalidCartException(final String message)
	{
		super(message);
	}

	public InvalidCartException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
