package de.hybris.platform.importcockpit.jalo;

import de.hybris.platform.impex.jalo.cronjob.ImpExImportCronJob;


/**
 * The jalo item of the type ImportCockpitCronJob: an import of a CSV file through its mapping.
 */
public class ImportCockpitCronJob extends ImpExImportCronJob
{
	private static final long serialVersionUID = 1L;
}
