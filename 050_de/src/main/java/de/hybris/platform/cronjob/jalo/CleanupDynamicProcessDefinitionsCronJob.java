package de.hybris.platform.cronjob.jalo;

/**
 * The jalo item of the type CleanupDynamicProcessDefinitionsCronJob.
 */
public class CleanupDynamicProcessDefinitionsCronJob extends CronJob
{
	private static final long serialVersionUID = 1L;
}
