package de.hybris.platform.bmecat.jalo;

import de.hybris.platform.impex.jalo.cronjob.ImpExImportCronJob;


/**
 * The jalo item of the type BMECatImportWithCsvCronJob: the import of a BMEcat document through CSV and an ImpEx script.
 */
public class BMECatImportWithCsvCronJob extends ImpExImportCronJob
{
	private static final long serialVersionUID = 1L;
}
