package de.hybris.platform.servicelayer.interceptor;

/**
 * Code that the model service runs for the models of a type when it creates, reads, saves or removes them.
 */
public interface Interceptor
{
	// a marker of the kinds below
}
