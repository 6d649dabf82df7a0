package de.hybris.platform.btg.jalo;

import de.hybris.platform.cronjob.jalo.CronJob;

/**
 * The jalo item of the type BTGResultCleaningCronJob.
 */
public class BTGResultCleaningCronJob extends CronJob
{
	private static final long serialVersionUID = 1L;
}
