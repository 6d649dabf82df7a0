package de.hybris.platform.lanrinex.jalo.indexer.cron;

/**
 * The jalo item of the type SolrExtIndexerCronJob.
 */
public class SolrExtIndexerCronJob extends SolrIndexerCronJob
{
	private static final long serialVersionUID = 1L;
}
