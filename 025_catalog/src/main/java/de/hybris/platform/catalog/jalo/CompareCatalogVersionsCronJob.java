package de.hybris.platform.catalog.jalo;

import de.hybris.platform.cronjob.jalo.CronJob;

/**
 * The jalo item of the type CompareCatalogVersionsCronJob.
 */
public class CompareCatalogVersionsCronJob extends CronJob
{
	private static final long serialVersionUID = 1L;
}
