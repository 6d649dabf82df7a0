package de.hybris.platform.integrationbackoffice.widgets.modeling.services;

import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.IntegrationClassMapKeyDTO;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.ListItemClassAttributeDTO;
import de.hybris.platform.integrationservices.model.IntegrationObjectClassModel;

import java.util.Collection;
import java.util.Map;


/**
 * Finds the class that an attribute of a modeled class returns, among the classes of an integration object.
 */
public interface ReturnIntegrationObjectClassService
{
	/**
	 * @return the key of the complex attribute's return type under the attribute's name if the keys hold it, else the
	 *         first of the keys of that type; null if the attribute isn't complex or no key is of its type
	 */
	IntegrationClassMapKeyDTO getReturnKey(Collection<IntegrationClassMapKeyDTO> keys, ListItemClassAttributeDTO attribute);

	/**
	 * @return the class of the key that {@link #getReturnKey} finds for the attribute among the classes' keys, or null
	 */
	IntegrationObjectClassModel getReturnIntegrationObjectClass(
			Map<IntegrationClassMapKeyDTO, IntegrationObjectClassModel> classes, ListItemClassAttributeDTO attribute);
}
