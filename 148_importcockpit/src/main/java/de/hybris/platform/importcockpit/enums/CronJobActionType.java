package de.hybris.platform.importcockpit.enums;

/**
 * What is done to an import job's cron job: it is started or stopped.
 */
public enum CronJobActionType
{
	Starting, Stopping
}
