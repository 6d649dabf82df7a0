package de.hybris.platform.importcockpit.services.mapping;

import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.services.mapping.jaxb.MappingPersistence;


/**
 * Turns a mapping into its XML form and back.
 */
public interface MappingTransformationService
{
	MappingPersistence transformMapping(MappingModel mapping);

	MappingModel deserializeMappingPersistence(MappingPersistence persistence);
}
