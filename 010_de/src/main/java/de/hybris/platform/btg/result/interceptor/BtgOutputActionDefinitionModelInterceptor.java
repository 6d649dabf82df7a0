/*
 * Fills in a missing uid and a missing code on a BTGOutputActionDefinitionModel before it is
 * saved, each from its own injected key generator. Values that are already set stay unchanged, and
 * both generators must be injected before onPrepare runs.
 */
package de.hybris.platform.btg.result.interceptor;

import de.hybris.platform.btg.model.BTGOutputActionDefinitionModel;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.PrepareInterceptor;
import de.hybris.platform.servicelayer.keygenerator.KeyGenerator;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * PrepareInterceptor for BTGOutputActionDefinitionModel
 * 
 * 
 */
public class BtgOutputActionDefinitionModelInterceptor implements PrepareInterceptor
{
	private KeyGenerator outputActionCodeGen;
	private KeyGenerator outputActionUidGen;

	private static final Logger LOG = Logger.getLogger(BtgOutputActionDefinitionModelInterceptor.class);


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
		// The cast assumes registration only for BTGOutputActionDefinitionModel; any other model
		// type throws ClassCastException.
		final BTGOutputActionDefinitionModel actionModel = (BTGOutputActionDefinitionModel) model;
		final String uid = actionModel.getUid();
		// Null or empty counts as missing, while whitespace-only values are kept.
		if (StringUtils.isEmpty(uid))
		{
			// The generated key is cast to String, so the uid generator must produce strings.
			actionModel.setUid((String) outputActionUidGen.generate());
		}

		// The code check is independent of the uid check, so a model with a uid but no code gets
		// only a code, and the reverse also holds.
		final String code = actionModel.getCode();
		if (StringUtils.isEmpty(code))
		{
			actionModel.setCode((String) outputActionCodeGen.generate());
		}
	}

	/**
	 * @param btgOutputActionCodeGen
	 *           the outputActionCodeGen to set
	 */
	@Required
	public void setOutputActionCodeGen(final KeyGenerator btgOutputActionCodeGen)
	{
		this.outputActionCodeGen = btgOutputActionCodeGen;
	}

	/**
	 * @param btgOutputActionUidGen
	 *           the outputActionUidGen to set
	 */
	@Required
	public void setOutputActionUidGen(final KeyGenerator btgOutputActionUidGen)
	{
		this.outputActionUidGen = btgOutputActionUidGen;
	}



}
