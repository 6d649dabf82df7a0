package de.hybris.platform.importcockpit.services.impex.generator.operations;

import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.AttributeCollectionMappingLine;

import java.util.Set;


/**
 * Writes the ImpEx script lines of a mapping: its headers, and the macros of its catalog versions.
 */
public interface HeaderGeneratorOperation
{
	/**
	 * @return the headers of the mapping's types, each followed by the inclusion of its data file
	 */
	String generateImpexHeaderLibrary(ImportCockpitCronJobModel cronJob, MappingModel mapping);

	/**
	 * @param catalogVersionQualifier
	 *           the qualifier of the base type's catalog version attribute
	 * @return the catalog versions that the mapping's items go to, as <code>catalogId:version</code>
	 */
	Set<String> getCatalogVersionsForMapping(String catalogVersionQualifier, MappingModel mapping);

	/**
	 * @return the macro of the catalog version (<code>catalogId:version</code>) that the headers name
	 */
	String generateCatSysVersionMacro(MappingModel mapping, String catalogVersion);

	/**
	 * @return the macro of the modifiers of the line's classification attribute columns
	 */
	String generateMacro4ProductAttributes(AttributeCollectionMappingLine line);
}
