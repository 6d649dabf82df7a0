package de.hybris.platform.bmecat.jalo;

import de.hybris.platform.cronjob.jalo.MediaProcessCronJob;


/**
 * The jalo item of the type BMECatExportCronJob: the export of a catalog version as a BMEcat document.
 */
public class BMECatExportCronJob extends MediaProcessCronJob
{
	private static final long serialVersionUID = 1L;
}
