package de.hybris.platform.hyend2.ui.validation;

import de.hybris.platform.servicelayer.interceptor.InterceptorException;


/**
 * Refuses to save an item of an index schema whose values don't fit together; the message says what to change.
 */
public class HyendValidationException extends InterceptorException
{
	private static final long serialVersionUID = 1L;

	public HyendValidationException(final String message)
	{
		super(message);
	}
}
