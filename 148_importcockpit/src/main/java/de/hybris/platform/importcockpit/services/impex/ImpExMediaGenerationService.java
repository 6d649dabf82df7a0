package de.hybris.platform.importcockpit.services.impex;

import de.hybris.platform.impex.model.ImpExMediaModel;
import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;


/**
 * Generates the ImpEx package (a ZIP of the script and its data files) that imports a cron job's CSV file through its
 * mapping.
 */
public interface ImpExMediaGenerationService
{
	/**
	 * @return the saved media of the package, or null if the cron job has no readable mapping
	 */
	ImpExMediaModel generateImportImpExMedia(ImportCockpitCronJobModel cronJob);
}
