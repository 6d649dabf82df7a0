/*
 * Performs a Solr indexer cron job. It resolves the job's facet search configuration by name and
 * hands it, with the cron job's operation, to the indexer service. The result is SUCCESS when the
 * operation returns. It is ERROR when the configuration cannot be loaded or the indexer throws an
 * IndexerException, which is logged rather than rethrown; both outcomes end the job FINISHED.
 */
package de.hybris.platform.solrfacetsearch.indexer.cron;

import de.hybris.platform.cronjob.enums.CronJobResult;
import de.hybris.platform.cronjob.enums.CronJobStatus;
import de.hybris.platform.servicelayer.cronjob.AbstractJobPerformable;
import de.hybris.platform.servicelayer.cronjob.PerformResult;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfigService;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigServiceException;
import de.hybris.platform.solrfacetsearch.indexer.IndexerService;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;
import de.hybris.platform.solrfacetsearch.model.indexer.cron.SolrIndexerCronJobModel;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;


/**
 * Performs a Solr indexer cron job: the cron job's indexer operation on its facet search configuration. A failing
 * operation ends the cron job with the result ERROR.
 */
public class SolrIndexerJob extends AbstractJobPerformable<SolrIndexerCronJobModel>
{
	private static final Logger LOG = Logger.getLogger(SolrIndexerJob.class);

	private FacetSearchConfigService facetSearchConfigService;

	private IndexerService indexerService;

	@Override
	public PerformResult perform(final SolrIndexerCronJobModel cronJob)
	{
		try
		{
			// The service resolves the runtime configuration from the name of the configuration
			// item that the cron job points at.
			final FacetSearchConfig config = facetSearchConfigService.getConfiguration(cronJob.getFacetSearchConfig().getName());
			// The service picks the strategy for the operation; with DefaultIndexerService, an
			// operation with no mapped strategy arrives here as an IndexerException and so gives
			// ERROR.
			indexerService.performIndexerOperation(config, cronJob.getIndexerOperation());
			return new PerformResult(CronJobResult.SUCCESS, CronJobStatus.FINISHED);
		}
		catch (final FacetConfigServiceException | IndexerException e)
		{
			LOG.error("indexer operation " + cronJob.getIndexerOperation() + " of cron job " + cronJob.getCode() + " failed", e);
			return new PerformResult(CronJobResult.ERROR, CronJobStatus.FINISHED);
		}
	}

	@Required
	public void setFacetSearchConfigService(final FacetSearchConfigService facetSearchConfigService)
	{
		this.facetSearchConfigService = facetSearchConfigService;
	}

	@Required
	public void setIndexerService(final IndexerService indexerService)
	{
		this.indexerService = indexerService;
	}
}
