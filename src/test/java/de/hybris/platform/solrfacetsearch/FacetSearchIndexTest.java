/*
 * Runs Solr indexer cron jobs on the base class's configuration and checks their outcome: a full
 * index followed by free-text searches in each language, and an operation that ends in ERROR.
 * cronJob creates a servicelayer job whose springId names the solrIndexerJob bean, then a cron job
 * for the given operation and configuration. performCronJob runs with true for synchronous
 * execution, so status and result can be asserted right after it returns.
 */
package de.hybris.platform.solrfacetsearch;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.core.Registry;
import de.hybris.platform.cronjob.enums.CronJobResult;
import de.hybris.platform.cronjob.enums.CronJobStatus;
import de.hybris.platform.servicelayer.cronjob.CronJobService;
import de.hybris.platform.servicelayer.internal.model.ServicelayerJobModel;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;
import de.hybris.platform.solrfacetsearch.model.indexer.cron.SolrIndexerCronJobModel;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;
import de.hybris.platform.solrfacetsearch.search.SearchResult;

import java.util.Collections;

import org.junit.Test;


/**
 * A Solr indexer cron job (its job the solrIndexerJob bean) indexes the configuration's three products in two
 * languages: a free-text search in either language finds the products that match; a cron job of an operation that
 * has no index strategy ends with an error.
 */
public class FacetSearchIndexTest extends AbstractFacetSearchTest
{
	@Test
	public void fullIndexCronJobIndexesProductsInBothLanguages() throws Exception
	{
		final SolrIndexerCronJobModel cronJob = cronJob(IndexerOperationValues.FULL);
		((CronJobService) Registry.getApplicationContext().getBean("cronJobService")).performCronJob(cronJob, true);
		// FINISHED with SUCCESS means the whole index run completed before any search is made.
		assertEquals(CronJobStatus.FINISHED, cronJob.getStatus());
		assertEquals(CronJobResult.SUCCESS, cronJob.getResult());

		final FacetSearchConfig config = config();
		final SearchQuery english = query(config, "en");
		// Only the English name "leather boots" contains boots, so exactly the boots product is
		// found.
		english.searchInField("boots");
		final SearchResult result = facetSearchService.search(english);
		assertEquals(1, result.getNumberOfResults());
		assertEquals(Collections.singletonList(boots), result.getResults());

		final SearchQuery german = query(config, "de");
		// Both shirts have German names with Hemd, "rotes Hemd" and "blaues Hemd", so the
		// lowercase word finds two products.
		german.searchInField("hemd");
		assertEquals(2, facetSearchService.search(german).getNumberOfResults());
		final SearchQuery germanWordInEnglish = query(config, "en");
		// The same word finds nothing in English, because each language's names are searched on
		// their own.
		germanWordInEnglish.searchInField("hemd");
		assertEquals(0, facetSearchService.search(germanWordInEnglish).getNumberOfResults());
	}

	@Test
	public void cronJobOfOperationWithoutStrategyEndsWithError() throws Exception
	{
		final SolrIndexerCronJobModel cronJob = cronJob(IndexerOperationValues.PARTIAL_UPDATE);
		((CronJobService) Registry.getApplicationContext().getBean("cronJobService")).performCronJob(cronJob, true);
		assertEquals(CronJobResult.ERROR, cronJob.getResult());
	}

	private SolrIndexerCronJobModel cronJob(final IndexerOperationValues operation)
	{
		final ServicelayerJobModel job = modelService.create(ServicelayerJobModel.class);
		// The code carries suffix, and springId selects the solrIndexerJob bean that does the
		// work.
		modelService.setAttributeValue(job, "code", "solrIndexerJob" + suffix);
		modelService.setAttributeValue(job, "springId", "solrIndexerJob");
		save(job);
		final SolrIndexerCronJobModel cronJob = modelService.create(SolrIndexerCronJobModel.class);
		modelService.setAttributeValue(cronJob, "code", "index" + suffix);
		cronJob.setJob(job);
		modelService.setAttributeValue(cronJob, "indexerOperation", operation);
		// The model is passed rather than a configuration object, so the job reads the stored
		// configuration itself.
		modelService.setAttributeValue(cronJob, "facetSearchConfig", configModel);
		// Both the job and the cron job enter created, so removeData deletes the cron job before
		// its job.
		return save(cronJob);
	}
}
