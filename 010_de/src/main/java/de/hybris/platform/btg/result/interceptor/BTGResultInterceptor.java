/*
 * Before a BTGAbstractResultModel is saved, gives it a sequence value from the injected key
 * generator when it has none, so a sequence that is already set is never overwritten.
 */
package de.hybris.platform.btg.result.interceptor;

import de.hybris.platform.btg.model.BTGAbstractResultModel;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.PrepareInterceptor;
import de.hybris.platform.servicelayer.keygenerator.KeyGenerator;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Interceptor for generation of result sequence
 */
public class BTGResultInterceptor implements PrepareInterceptor
{

	private static final Logger LOG = Logger.getLogger(BTGAbstractResultModel.class);
	private KeyGenerator resultSequenceGenerator;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.servicelayer.interceptor.PrepareInterceptor#onPrepare(java.lang.Object, de.hybris.platform.servicelayer
	 * .interceptor.InterceptorContext)
	 */
	@Override
	public void onPrepare(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		// The cast assumes the interceptor is registered only for BTGAbstractResultModel types;
		// any other model causes ClassCastException.
		final BTGAbstractResultModel resultModel = (BTGAbstractResultModel) model;
		final String sequence = resultModel.getSequence();
		// StringUtils.isEmpty treats both null and "" as missing, so both get a generated value,
		// while a blank string such as " " is kept.
		if (StringUtils.isEmpty(sequence))
		{
			// The generator's result is cast to String, so it must produce strings.
			resultModel.setSequence((String) resultSequenceGenerator.generate());
		}
	}

	/**
	 * @param resultSequenceGenerator
	 *           the resultSequenceGenerator to set
	 */
	@Required
	public void setResultSequenceGenerator(final KeyGenerator resultSequenceGenerator)
	{
		this.resultSequenceGenerator = resultSequenceGenerator;
	}


}
