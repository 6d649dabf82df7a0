package de.hybris.platform.importcockpit.services.mapping;

import de.hybris.platform.servicelayer.type.TypeService;


/**
 * The configuration of the mapping lines of a type: which attributes the mapping view offers as targets, and with
 * which editors.
 */
public interface MappingLineConfigService
{
	void setTypeService(TypeService typeService);
}
