package de.hybris.platform.btg.servicelayer.services.evaluator;

import de.hybris.platform.btg.services.impl.BTGEvaluationContext;


/**
 * Provides the evaluation context of the current request, for the readers of results (the CMS restriction, say).
 */
public interface BTGEvaluationContextProvider
{
	/**
	 * @return the current context, null for none
	 */
	BTGEvaluationContext getCurrentContext();
}
