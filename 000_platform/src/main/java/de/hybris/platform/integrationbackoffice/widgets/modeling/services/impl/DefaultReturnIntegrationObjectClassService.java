package de.hybris.platform.integrationbackoffice.widgets.modeling.services.impl;

import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.IntegrationClassMapKeyDTO;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.ListItemClassAttributeDTO;
import de.hybris.platform.integrationbackoffice.widgets.modeling.services.ReturnIntegrationObjectClassService;
import de.hybris.platform.integrationservices.model.IntegrationObjectClassModel;

import java.util.Collection;
import java.util.Map;


/**
 * Finds the class that a complex attribute returns as the class modeling tree keys it: the class of the attribute's
 * return type under the attribute's name, else the first class of that return type (e.g. of a stored object whose
 * class has another code).
 */
public class DefaultReturnIntegrationObjectClassService implements ReturnIntegrationObjectClassService
{
	@Override
	public IntegrationClassMapKeyDTO getReturnKey(final Collection<IntegrationClassMapKeyDTO> keys,
			final ListItemClassAttributeDTO attribute)
	{
		if (!attribute.isComplexType() || attribute.getAttributeReturnType() == null)
		{
			return null;
		}
		final IntegrationClassMapKeyDTO own = new IntegrationClassMapKeyDTO(attribute.getAttributeReturnType(),
				attribute.getAttributeName());
		return keys.contains(own) ? own
				: keys.stream().filter(key -> attribute.getAttributeReturnType().equals(key.getClassObject())).findFirst()
						.orElse(null);
	}

	@Override
	public IntegrationObjectClassModel getReturnIntegrationObjectClass(
			final Map<IntegrationClassMapKeyDTO, IntegrationObjectClassModel> classes, final ListItemClassAttributeDTO attribute)
	{
		final IntegrationClassMapKeyDTO key = getReturnKey(classes.keySet(), attribute);
		return key == null ? null : classes.get(key);
	}
}
