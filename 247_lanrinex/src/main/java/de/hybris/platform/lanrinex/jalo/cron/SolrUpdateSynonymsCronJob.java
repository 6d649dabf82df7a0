package de.hybris.platform.lanrinex.jalo.cron;

import de.hybris.platform.cronjob.jalo.CronJob;

/**
 * The jalo item of the type SolrUpdateSynonymsCronJob.
 */
public class SolrUpdateSynonymsCronJob extends CronJob
{
	private static final long serialVersionUID = 1L;
}
