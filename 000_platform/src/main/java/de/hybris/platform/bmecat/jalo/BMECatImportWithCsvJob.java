package de.hybris.platform.bmecat.jalo;

import de.hybris.platform.impex.jalo.cronjob.ImpExImportJob;


/**
 * The jalo item of the type BMECatImportWithCsvJob: the job of the imports of BMEcat documents through CSV.
 */
public class BMECatImportWithCsvJob extends ImpExImportJob
{
	private static final long serialVersionUID = 1L;
}
