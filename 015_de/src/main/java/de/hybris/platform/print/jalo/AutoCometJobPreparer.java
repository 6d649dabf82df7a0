/*
 * Fills in a generated integer id on AutoCometJob models during the prepare step when the id is
 * missing or not positive; any other model passes through untouched.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.print.model.AutoCometJobModel;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.PrepareInterceptor;
import de.hybris.platform.servicelayer.keygenerator.KeyGenerator;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class AutoCometJobPreparer implements PrepareInterceptor
{
	private final static Logger LOG = Logger.getLogger(AutoCometJobPreparer.class.getName());

	private KeyGenerator keyGenerator = null;

	/**
	 * Must be injected before onPrepare runs, because the key generator is used there without a
	 * null check.
	 */
	@Required
	public void setKeyGenerator(final KeyGenerator keyGenerator)
	{
		this.keyGenerator = keyGenerator;
	}

	@Override
	public void onPrepare(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		if (model instanceof AutoCometJobModel)
		{
			final AutoCometJobModel modelImpl = (AutoCometJobModel) model;
			// A null, zero or negative id counts as unset, while a positive id is kept as it is.
			if ((modelImpl.getId() == null) || (modelImpl.getId().intValue() <= 0))
			{
				final Object key = keyGenerator.generate();
				// Only an Integer key can be stored as the id, so a key of any other type aborts
				// the prepare with an InterceptorException.
				if (key instanceof Integer)
				{
					modelImpl.setId((Integer) key);
				}
				else
				{
					throw new InterceptorException("Unable to generate key from keygenerator " + keyGenerator);
				}
			}
		}
	}
}
