package de.hybris.platform.catalog.jalo;

import de.hybris.platform.cronjob.jalo.Job;

/**
 * The jalo item of the type CompareCatalogVersionsJob.
 */
public class CompareCatalogVersionsJob extends Job
{
	private static final long serialVersionUID = 1L;
}
