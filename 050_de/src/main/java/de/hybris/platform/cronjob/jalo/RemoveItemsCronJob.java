package de.hybris.platform.cronjob.jalo;

/**
 * The jalo item of the type RemoveItemsCronJob.
 */
public class RemoveItemsCronJob extends CronJob
{
	private static final long serialVersionUID = 1L;
}
