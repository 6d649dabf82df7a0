package de.hybris.platform.servicelayer.interceptor;

/**
 * Runs before a model is removed; an exception stops the removal.
 */
public interface RemoveInterceptor<T> extends Interceptor
{
	void onRemove(T model, InterceptorContext ctx) throws InterceptorException;
}
