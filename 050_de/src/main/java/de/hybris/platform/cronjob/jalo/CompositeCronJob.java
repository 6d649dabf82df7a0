package de.hybris.platform.cronjob.jalo;

/**
 * The jalo item of the type CompositeCronJob.
 */
public class CompositeCronJob extends CronJob
{
	private static final long serialVersionUID = 1L;
}
