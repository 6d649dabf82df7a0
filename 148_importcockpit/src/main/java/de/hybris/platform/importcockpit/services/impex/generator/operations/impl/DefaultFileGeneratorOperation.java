/*
 * Names a cron job's package after its code and the current local time, and creates files in the
 * platform's temporary folder.
 */
package de.hybris.platform.importcockpit.services.impex.generator.operations.impl;

import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.importcockpit.services.impex.generator.operations.FileGeneratorOperation;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;


/**
 * Names a package after its cron job and the time (<code>job1_20240101-120000.zip</code>) and keeps it in the
 * temporary folder.
 */
public class DefaultFileGeneratorOperation implements FileGeneratorOperation
{
	@Override
	public String assembleOutputFileName(final ImportCockpitCronJobModel cronJob)
	{
		// Every character other than a letter, digit, underscore, dot or hyphen becomes an
		// underscore, so "my job/1" gives "my_job_1". A null code gives "importcockpit".
		final String code = cronJob.getCode() == null ? "importcockpit" : cronJob.getCode().replaceAll("[^\\w.-]", "_");
		return code + "_" + new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date()) + ".zip";
	}

	@Override
	public File createTmpFile(final String prefix, final String name) throws IOException
	{
		// File.createTempFile needs a prefix of at least three characters. The name is appended
		// after a random part, as in "impex123_Product.csv".
		return File.createTempFile(prefix, "_" + name);
	}
}
