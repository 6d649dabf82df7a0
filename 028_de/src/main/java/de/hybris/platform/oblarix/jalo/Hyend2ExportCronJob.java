package de.hybris.platform.oblarix.jalo;

import de.hybris.platform.cronjob.jalo.CronJob;

/**
 * The jalo item of the type Hyend2ExportCronJob.
 */
public class Hyend2ExportCronJob extends GeneratedHyend2ExportCronJob
{
	private static final long serialVersionUID = 1L;
}
