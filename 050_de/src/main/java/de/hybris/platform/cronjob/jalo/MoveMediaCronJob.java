package de.hybris.platform.cronjob.jalo;

/**
 * The jalo item of the type MoveMediaCronJob.
 */
public class MoveMediaCronJob extends CronJob
{
	private static final long serialVersionUID = 1L;
}
