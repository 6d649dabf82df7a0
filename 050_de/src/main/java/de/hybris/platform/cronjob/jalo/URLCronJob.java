package de.hybris.platform.cronjob.jalo;

/**
 * The jalo item of the type URLCronJob.
 */
public class URLCronJob extends MediaProcessCronJob
{
	private static final long serialVersionUID = 1L;
}
