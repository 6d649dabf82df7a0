package de.hybris.platform.cronjob.jalo;

/**
 * The jalo item of the type SessionTimeoutCronJob.
 */
public class SessionTimeoutCronJob extends CronJob
{
	private static final long serialVersionUID = 1L;
}
