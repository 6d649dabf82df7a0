package de.hybris.platform.cronjob.jalo;

/**
 * The jalo item of the type FlexibleSearchCronJob.
 */
public class FlexibleSearchCronJob extends MediaProcessCronJob
{
	private static final long serialVersionUID = 1L;
}
