/*
 * A prepare interceptor that fills the configured attribute with a key from the key generator when
 * the model has no value for it, reading and writing through the model service of the interceptor
 * context.
 */
package de.hybris.platform.servicelayer.interceptor.impl;

import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.PrepareInterceptor;
import de.hybris.platform.servicelayer.keygenerator.KeyGenerator;

import org.springframework.beans.factory.annotation.Required;


/**
 * Gives a model saved without a value of the attribute (a code) the next key of the key generator.
 */
public class GeneratedKeyPrepareInterceptor implements PrepareInterceptor<Object>
{
	private String qualifier;
	private KeyGenerator keyGenerator;

	@Override
	public void onPrepare(final Object model, final InterceptorContext ctx)
	{
		// Only a null value triggers generation, so a value set by the caller or an earlier
		// prepare interceptor is kept, and a key is drawn only when one is needed.
		if (ctx.getModelService().getAttributeValue(model, qualifier) == null)
		{
			ctx.getModelService().setAttributeValue(model, qualifier, keyGenerator.generate());
		}
	}

	/**
	 * Both setters are required; onPrepare dereferences the key generator and passes the qualifier
	 * without checking either.
	 */
	@Required
	public void setQualifier(final String qualifier)
	{
		this.qualifier = qualifier;
	}

	@Required
	public void setKeyGenerator(final KeyGenerator keyGenerator)
	{
		this.keyGenerator = keyGenerator;
	}
}
