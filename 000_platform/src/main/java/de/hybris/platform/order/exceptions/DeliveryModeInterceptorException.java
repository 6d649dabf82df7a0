package de.hybris.platform.order.exceptions;

import de.hybris.platform.servicelayer.interceptor.InterceptorException;


/**
 * An interceptor refuses a delivery mode or one of its values as it is.
 */
public class DeliveryModeInterceptorException extends InterceptorException
{
	private static final long serialVersionUID = 1L;

	public DeliveryModeInterceptorException(final String message)
	{
		super(message);
	}
}
