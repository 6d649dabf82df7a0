package de.hybris.platform.servicelayer.interceptor;

/**
 * Thrown by a validate interceptor when the validation itself is configured wrongly (for example a constraint that
 * does not fit its attribute), rather than the model being invalid.
 */
public class ValidationConfigurationException extends InterceptorException
{
	public ValidationConfigurationException(final String message, final Throwable cause, final Interceptor interceptor)
	{
		super(message, cause, interceptor);
	}
}
