package de.hybris.platform.importcockpit.services.impex;

import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.importcockpit.model.mappingview.MappingModel;

import java.io.File;
import java.io.IOException;
import java.util.Map;


/**
 * Turns the records of a cron job's CSV file into the ImpEx data records of its mapping.
 */
public interface ImpExTransformationService
{
	/**
	 * @return the data files written, by their name without extension (the base type's code); the caller deletes them
	 */
	Map<String, File> transformData(ImportCockpitCronJobModel cronJob, MappingModel mapping) throws IOException;
}
