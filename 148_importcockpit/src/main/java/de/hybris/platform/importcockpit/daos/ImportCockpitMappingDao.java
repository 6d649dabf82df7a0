package de.hybris.platform.importcockpit.daos;

import de.hybris.platform.importcockpit.model.ImportCockpitMappingModel;

import java.util.List;


/**
 * Finds the stored mappings of the import cockpit.
 */
public interface ImportCockpitMappingDao
{
	/**
	 * @return the mappings that hold data (whose media has a URL), by code
	 */
	List<ImportCockpitMappingModel> findMappingsWithUrl();
}
