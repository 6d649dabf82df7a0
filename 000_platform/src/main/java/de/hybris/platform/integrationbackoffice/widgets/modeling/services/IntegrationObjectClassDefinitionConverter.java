package de.hybris.platform.integrationbackoffice.widgets.modeling.services;

import de.hybris.platform.integrationbackoffice.widgets.modeling.data.IntegrationObjectClassDefinition;
import de.hybris.platform.integrationservices.model.IntegrationObjectModel;


/**
 * Converts between an integration object's classes and the class modeling editor's definition of them.
 */
public interface IntegrationObjectClassDefinitionConverter
{
	/**
	 * @return the definition of the object's classes (the root class first): for each class, its attributes, all
	 *         selected
	 */
	IntegrationObjectClassDefinition toDefinitionMap(IntegrationObjectModel integrationObject);

	/**
	 * Gives the object the classes of the definition (not saved), in place of those it had: a class for each key, of its
	 * code and Java class, the root class the one of the root code, with the selected attributes of the key.
	 *
	 * @return the object
	 */
	IntegrationObjectModel toIntegrationObject(IntegrationObjectModel integrationObject,
			IntegrationObjectClassDefinition definition, String rootCode);
}
