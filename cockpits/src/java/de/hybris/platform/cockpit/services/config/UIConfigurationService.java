package de.hybris.platform.cockpit.services.config;

import de.hybris.platform.cockpit.model.meta.ObjectTemplate;


/**
 * The UI configuration of the cockpits: how a component (a list view, an editor, ...) of a code shows the objects of a
 * type.
 */
public interface UIConfigurationService
{
	/**
	 * @return the configuration of the code for the template's type, of the class asked for; null if there is none
	 */
	<T> T getComponentConfiguration(ObjectTemplate objectTemplate, String code, Class<T> configurationClass);
}
