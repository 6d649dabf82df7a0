package de.hybris.platform.importcockpit.services.mapping.validation;

import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.validation.impl.ValidationResult;


/**
 * Checks whether a mapping fills every mandatory attribute of its base type.
 */
public interface MappingModelValidationService
{
	ValidationResult validateMapping(MappingModel mapping, ImportCockpitCronJobModel cronJob);
}
