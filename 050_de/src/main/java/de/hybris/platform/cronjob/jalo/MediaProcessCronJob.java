package de.hybris.platform.cronjob.jalo;

/**
 * The jalo item of the type MediaProcessCronJob.
 */
public class MediaProcessCronJob extends CronJob
{
	private static final long serialVersionUID = 1L;
}
