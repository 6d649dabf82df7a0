package de.hybris.platform.importcockpit.services.impex.generator.operations;

import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;

import java.io.File;
import java.io.IOException;


/**
 * Names and creates the files of the ImpEx packages.
 */
public interface FileGeneratorOperation
{
	/**
	 * @return the file name of the cron job's package
	 */
	String assembleOutputFileName(ImportCockpitCronJobModel cronJob);

	/**
	 * @return a new empty file in the temporary folder, named after the prefix and the name
	 */
	File createTmpFile(String prefix, String name) throws IOException;
}
