/*
 * Carries a refusal or failure of an interceptor, with an optional cause and an optional reference
 * to the interceptor that raised it.
 */
package de.hybris.platform.servicelayer.interceptor;

/**
 * An interceptor refuses a model or fails.
 */
public class InterceptorException extends Exception
{
	/**
	 * Transient, so the interceptor is not serialized with the exception and is null after
	 * deserialization.
	 */
	private final transient Interceptor interceptor;

	public InterceptorException(final String message)
	{
		this(message, null, null);
	}

	public InterceptorException(final String message, final Throwable cause)
	{
		this(message, cause, null);
	}

	public InterceptorException(final String message, final Interceptor interceptor)
	{
		this(message, null, interceptor);
	}

	/**
	 * Every other constructor delegates here; both cause and interceptor may be null.
	 */
	public InterceptorException(final String message, final Throwable cause, final Interceptor interceptor)
	{
		super(message, cause);
		this.interceptor = interceptor;
	}

	/**
	 * @return the interceptor that threw, if known
	 */
	public Interceptor getInterceptor()
	{
		return interceptor;
	}
}
