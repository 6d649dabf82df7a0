package de.hybris.platform.integrationbackoffice.widgets.modeling.services;

import de.hybris.platform.integrationbackoffice.widgets.modeling.data.IntegrationObjectClassDefinition;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.IntegrationClassMapKeyDTO;


/**
 * Trims the class modeling editor's definition to what an integration object is saved with.
 */
public interface IntegrationObjectClassDefinitionTrimmer
{
	/**
	 * @return the classes that the root class reaches through selected attributes (the root first), each with its
	 *         selected attributes only; empty if the definition has no class of the root key
	 */
	IntegrationObjectClassDefinition trimDefinition(IntegrationObjectClassDefinition definition,
			IntegrationClassMapKeyDTO rootKey);
}
