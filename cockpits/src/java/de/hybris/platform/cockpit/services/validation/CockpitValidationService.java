package de.hybris.platform.cockpit.services.validation;

import de.hybris.platform.cockpit.services.validation.pojos.CockpitValidationDescriptor;
import de.hybris.platform.core.model.ItemModel;

import java.util.Set;


/**
 * Validates models for the cockpit screens.
 */
public interface CockpitValidationService
{
	/**
	 * @return the messages of the constraints that the model violates, none if it is valid
	 */
	Set<CockpitValidationDescriptor> validateModel(ItemModel model);
}
