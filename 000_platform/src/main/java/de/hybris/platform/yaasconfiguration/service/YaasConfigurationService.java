package de.hybris.platform.yaasconfiguration.service;

import de.hybris.platform.yaasconfiguration.model.YaasApplicationModel;

import java.util.Optional;


/**
 * The configured applications of the profile services.
 */
public interface YaasConfigurationService
{
	/**
	 * @return the first application configured (the oldest), none if there are none
	 */
	Optional<YaasApplicationModel> takeFirstModel();
}
