package de.hybris.platform.catalog.jalo;

import de.hybris.platform.cronjob.jalo.CronJob;

/**
 * The jalo item of the type RemoveCatalogVersionCronJob.
 */
public class RemoveCatalogVersionCronJob extends CronJob
{
	private static final long serialVersionUID = 1L;
}
