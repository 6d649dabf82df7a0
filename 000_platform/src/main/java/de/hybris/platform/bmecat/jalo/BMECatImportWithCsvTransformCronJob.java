package de.hybris.platform.bmecat.jalo;

import de.hybris.platform.cronjob.jalo.MediaProcessCronJob;


/**
 * The jalo item of the type BMECatImportWithCsvTransformCronJob: the transformation of a BMEcat document into CSV.
 */
public class BMECatImportWithCsvTransformCronJob extends MediaProcessCronJob
{
	private static final long serialVersionUID = 1L;
}
