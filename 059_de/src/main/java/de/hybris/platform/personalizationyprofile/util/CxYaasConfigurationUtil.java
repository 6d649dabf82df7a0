package de.hybris.platform.personalizationyprofile.util;

import de.hybris.platform.servicelayer.config.ConfigurationService;

import java.util.Collections;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;


/**
 * Tells whether the settings configure a client of the profile services: a client is configured when the setting that
 * holds its address is not blank.
 */
public class CxYaasConfigurationUtil
{
	private ConfigurationService configurationService;
	private Map<String, String> urlProperties = Collections.emptyMap();

	/**
	 * @return whether the setting of the client's address (by the client interface's name) is set
	 */
	public boolean isConfigurationPresent(final Class<?> clientType)
	{
		final String property = urlProperties.get(clientType.getName());
		return property != null && StringUtils.isNotBlank(configurationService.getConfiguration().getString(property, null));
	}

	@Required
	public void setConfigurationService(final ConfigurationService configurationService)
	{
		this.configurationService = configurationService;
	}

	/**
	 * @param urlProperties
	 *           the settings that hold the addresses of the clients, by the names of the client interfaces
	 */
	public void setUrlProperties(final Map<String, String> urlProperties)
	{
		this.urlProperties = urlProperties;
	}
}
