package de.hybris.platform.integrationservices.config;

import de.hybris.platform.odata2webservices.enums.IntegrationType;
import de.hybris.platform.util.Config;


/**
 * The settings of the integration services as the platform's settings give them (<code>integrationservices.*</code>).
 */
public class DefaultIntegrationServicesConfiguration implements IntegrationServicesConfiguration
{
	static final String DEFAULT_INTEGRATION_TYPE = "integrationservices.integrationtype.default";

	@Override
	public IntegrationType getDefaultIntegrationType()
	{
		return IntegrationType.valueOf(Config.getString(DEFAULT_INTEGRATION_TYPE, IntegrationType.INBOUND.getCode()));
	}
}
