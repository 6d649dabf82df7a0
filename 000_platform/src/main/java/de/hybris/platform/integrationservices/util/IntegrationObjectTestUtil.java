package de.hybris.platform.integrationservices.util;

import de.hybris.platform.integrationservices.model.IntegrationObjectModel;


/**
 * What the integration tests look up of integration objects.
 */
public final class IntegrationObjectTestUtil
{
	private IntegrationObjectTestUtil()
	{
		// static members only
	}

	/**
	 * @return the integration object of the code, or null if there is none
	 */
	public static IntegrationObjectModel findIntegrationObjectByCode(final String code)
	{
		return IntegrationTestUtil.findAny(IntegrationObjectModel.class, it -> code.equals(it.getCode())).orElse(null);
	}
}
