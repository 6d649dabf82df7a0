package de.hybris.platform.servicelayer.interceptor;

/**
 * Runs when a model is read.
 */
public interface LoadInterceptor<T> extends Interceptor
{
	void onLoad(T model, InterceptorContext ctx) throws InterceptorException;
}
