package de.hybris.platform.servicelayer.interceptor;

/**
 * Checks a model before it is saved; an exception stops the save.
 */
public interface ValidateInterceptor<T> extends Interceptor
{
	void onValidate(T model, InterceptorContext ctx) throws InterceptorException;
}
