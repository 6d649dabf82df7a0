package de.hybris.platform.servicelayer.interceptor;

/**
 * Completes a model before it is validated and saved.
 */
public interface PrepareInterceptor<T> extends Interceptor
{
	void onPrepare(T model, InterceptorContext ctx) throws InterceptorException;
}
