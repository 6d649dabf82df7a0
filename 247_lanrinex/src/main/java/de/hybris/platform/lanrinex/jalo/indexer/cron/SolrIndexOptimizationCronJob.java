package de.hybris.platform.lanrinex.jalo.indexer.cron;

import de.hybris.platform.cronjob.jalo.CronJob;

/**
 * The jalo item of the type SolrIndexOptimizationCronJob.
 */
public class SolrIndexOptimizationCronJob extends CronJob
{
	private static final long serialVersionUID = 1L;
}
