package de.hybris.platform.catalog.jalo;

import de.hybris.platform.cronjob.jalo.Job;

/**
 * The jalo item of the type RemoveCatalogVersionJob.
 */
public class RemoveCatalogVersionJob extends Job
{
	private static final long serialVersionUID = 1L;
}
