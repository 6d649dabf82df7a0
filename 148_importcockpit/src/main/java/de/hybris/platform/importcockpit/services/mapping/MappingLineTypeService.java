package de.hybris.platform.importcockpit.services.mapping;

/**
 * The types of the target attributes of mapping lines, as the target section of the mapping view shows them.
 */
public interface MappingLineTypeService
{
}
