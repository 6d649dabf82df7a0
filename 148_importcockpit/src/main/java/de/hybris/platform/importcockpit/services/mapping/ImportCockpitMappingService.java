package de.hybris.platform.importcockpit.services.mapping;

import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.importcockpit.model.ImportCockpitMappingModel;
import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.servicelayer.exceptions.ModelSavingException;

import java.io.Reader;
import java.util.List;

/**
 * Loads, copies and stores the mapping of an import cron job. loadMapping may return null, while
 * retrieveMapping always returns a mapping. The two save methods differ only in whether an
 * existing mapping is reused.
 */
public interface ImportCockpitMappingService
{
	/**
	 * Retrieves the mapping from the given process model.
	 * 
	 * @param cronJobModel
	 *           the process which contains the mapping
	 * 
	 * @return the mapping related to the given process if there is any, a new empty mapping otherwise
	 */
	MappingModel retrieveMapping(ImportCockpitCronJobModel cronJobModel);

	/**
	 * Retrieves the mapping from the given process model.
	 * 
	 * @param cronJobModel
	 *           the process which contains the mapping
	 * 
	 * @return the mapping related to the given process if there is any, null otherwise
	 */
	MappingModel loadMapping(ImportCockpitCronJobModel cronJobModel);

	/**
	 * Loads a mapping from the XML data of the given reader and returns a copy of it.
	 * 
	 * @param sourceMappingModel
	 *           the {@link ImportCockpitMappingModel} to get a copy
	 * @param reader
	 *           the reader is used during creation of the copy
	 * 
	 * @return the copied mapping
	 */
	MappingModel copyMapping(ImportCockpitMappingModel sourceMappingModel, Reader reader);

	/**
	 * Finds all {@link ImportCockpitMappingModel}s with existing url.
	 * 
	 * @return List of {@link ImportCockpitMappingModel}s
	 */
	List<ImportCockpitMappingModel> findMappingsWithUrl();

	/**
	 * Validates and saves the given mapping on the given process model.
	 * 
	 * @param mapping
	 *           the mapping to save
	 * 
	 * @param mappingName
	 *           the identifier of the mapping
	 * 
	 * @param process
	 *           the process to save the mapping on
	 * 
	 * @throws ModelSavingException
	 *            if saving fails
	 */
	void validateAndSaveMapping(MappingModel mapping, String mappingName, ImportCockpitCronJobModel process)
			throws ModelSavingException;

	/**
	 * Validate and save mapping based on the saveAs toggle.
	 * 
	 * @param mapping
	 *           the mapping to save
	 * @param mappingName
	 *           the identifier of the mapping
	 * @param process
	 *           the process to save the mapping on
	 * @param saveAs
	 *           create a new mapping
	 * @throws ModelSavingException
	 *            if saving fails
	 */
	void validateAndSaveMapping(MappingModel mapping, String mappingName, ImportCockpitCronJobModel process, boolean saveAs)
			throws ModelSavingException;
}
