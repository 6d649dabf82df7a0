/*
 * Runs a cron job that optimizes the Solr index of every indexed type in one facet search
 * configuration. The job takes the configuration named by the cron job, resolves it through the
 * inherited configuration service and calls the inherited indexer once per type. It maps each
 * outcome to a cron job result: success, an error abort or a failure for the wrong job type.
 */
package de.hybris.platform.solrfacetsearch.jalo.indexer.cron;

import de.hybris.platform.cronjob.enums.CronJobResult;
import de.hybris.platform.cronjob.enums.CronJobStatus;
import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.servicelayer.cronjob.PerformResult;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.indexer.cron.AbstractIndexerJob;
import de.hybris.platform.solrfacetsearch.model.indexer.cron.SolrIndexOptimizationCronJobModel;

import java.util.Collection;

import org.apache.log4j.Logger;

public class SolrIndexOptimizationJob extends AbstractIndexerJob
{

	private static final Logger LOG = Logger.getLogger(SolrIndexOptimizationJob.class.getName());

	@Override
	public Logger getLogger()
	{
		return LOG;
	}

	@Override
	public PerformResult performIndexingJob(final CronJobModel cronJob)
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug("Started indexer cronjob.");
		}

		SolrIndexOptimizationCronJobModel solrIndexerCronJob = null;

		if (cronJob instanceof SolrIndexOptimizationCronJobModel)
		{
			solrIndexerCronJob = (SolrIndexOptimizationCronJobModel) cronJob;
			// The name is read before the try block so the catch handler can put it in its
			// warning.
			final String configurationName = solrIndexerCronJob.getFacetSearchConfig().getName();


			try
			{
				final FacetSearchConfig configuration = facetSearchConfigService.getConfiguration(configurationName);

				final Collection<IndexedType> indexedTypes = configuration.getIndexConfig().getIndexedTypes().values();

				// Types are optimized one at a time. The first exception stops the loop and leaves
				// the remaining types unoptimized.
				for (final IndexedType type : indexedTypes)
				{
					indexer.optimize(configuration, type);
				}
			}
			catch (final Exception ex)
			{
				LOG.warn(new StringBuilder().append("Error during optimization for: ").append(configurationName).append(" \n")
						.append(ex).toString());
				// ERROR sets an optimization failure apart from the FAILURE returned for an
				// unexpected cron job type.
				return new PerformResult(CronJobResult.ERROR, CronJobStatus.ABORTED);
			}


			// Reached once no type threw. An empty type map also ends here with SUCCESS.
			return new PerformResult(CronJobResult.SUCCESS, CronJobStatus.FINISHED);
		}

		// Any cron job that is not a SolrIndexOptimizationCronJobModel lands here without touching
		// the index.
		LOG.warn(new StringBuilder().append("Unexpected cronjob type: ").append(cronJob).toString());
		return new PerformResult(CronJobResult.FAILURE, CronJobStatus.ABORTED);
	}
}
