package de.hybris.platform.ticketsystem.jalo;

import de.hybris.platform.cronjob.jalo.CronJob;

/**
 * The jalo item of the type SessionEventsRemovalCronJob.
 */
public class SessionEventsRemovalCronJob extends CronJob
{
	private static final long serialVersionUID = 1L;
}
