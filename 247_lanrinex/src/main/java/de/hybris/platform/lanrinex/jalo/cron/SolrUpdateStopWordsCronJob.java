package de.hybris.platform.lanrinex.jalo.cron;

import de.hybris.platform.cronjob.jalo.CronJob;

/**
 * The jalo item of the type SolrUpdateStopWordsCronJob.
 */
public class SolrUpdateStopWordsCronJob extends CronJob
{
	private static final long serialVersionUID = 1L;
}
