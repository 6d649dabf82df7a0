package de.hybris.platform.integrationservices.config;

import de.hybris.platform.odata2webservices.enums.IntegrationType;


/**
 * The settings of the integration services.
 */
public interface IntegrationServicesConfiguration
{
	/**
	 * @return the direction of an integration object that is made without one being chosen
	 */
	IntegrationType getDefaultIntegrationType();
}
