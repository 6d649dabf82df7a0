/*
 * Extends the cockpit login service so that configuration values are read by key from an injected
 * ConfigurationService. setConfigurationService must run before getConfigurationByKey, because the
 * lookup reads the field directly.
 */
package de.hybris.platform.importcockpit.services.login.impl;

import de.hybris.platform.servicelayer.config.ConfigurationService;

import org.springframework.beans.factory.annotation.Required;

@Deprecated(since = "2005")
public class LoginServiceImpl extends de.hybris.platform.cockpit.services.login.impl.LoginServiceImpl
{
	private ConfigurationService configurationService;

	@Deprecated(since = "2005")
	protected String getConfigurationByKey(final String key)
	{
		return configurationService.getConfiguration().getString(key);
	}

	@Required
	public void setConfigurationService(final ConfigurationService configurationService)
	{
		this.configurationService = configurationService;
	}

}
