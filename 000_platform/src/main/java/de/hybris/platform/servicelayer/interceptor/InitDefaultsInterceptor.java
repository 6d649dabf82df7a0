package de.hybris.platform.servicelayer.interceptor;

/**
 * Sets the default values of a new model.
 */
public interface InitDefaultsInterceptor<T> extends Interceptor
{
	void onInitDefaults(T model, InterceptorContext ctx) throws InterceptorException;
}
