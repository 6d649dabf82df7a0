package de.hybris.platform.cronjob.jalo;

/**
 * The jalo item of the type CleanUpCronJob.
 */
public class CleanUpCronJob extends CronJob
{
	private static final long serialVersionUID = 1L;
}
