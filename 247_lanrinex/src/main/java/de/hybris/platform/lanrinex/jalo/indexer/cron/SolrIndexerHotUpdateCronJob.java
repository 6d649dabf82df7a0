package de.hybris.platform.lanrinex.jalo.indexer.cron;

/**
 * The jalo item of the type SolrIndexerHotUpdateCronJob.
 */
public class SolrIndexerHotUpdateCronJob extends SolrIndexerCronJob
{
	private static final long serialVersionUID = 1L;
}
