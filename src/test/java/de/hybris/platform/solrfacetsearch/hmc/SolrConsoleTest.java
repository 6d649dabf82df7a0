/*
 * Drives the web console over HTTP through one session object shared by the whole class, which is
 * started before the first test and stopped after the last. Each test opens a new session and logs
 * in before its requests, posts form fields under the names the console's pages use, and then
 * checks the returned HTML and the index through direct searches. The wizard tests take the
 * wizard's id from its opening page and pass it with every post, because all steps of one wizard
 * share that id. Long operations are awaited by polling the wizard page.
 */
package de.hybris.platform.solrfacetsearch.hmc;

import static de.hybris.platform.hmc.HMCHttpSession.find;
import static de.hybris.platform.hmc.HMCHttpSession.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.Registry;
import de.hybris.platform.cronjob.jalo.Job;
import de.hybris.platform.hmc.HMCHttpSession;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.lanrinex.jalo.config.LanriNexConfig;
import de.hybris.platform.lanrinex.jalo.indexer.cron.SolrIndexerHotUpdateCronJob;
import de.hybris.platform.servicelayer.internal.model.ServicelayerJobModel;
import de.hybris.platform.solrfacetsearch.AbstractFacetSearchTest;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;
import de.hybris.platform.solrfacetsearch.jalo.SolrfacetsearchManager;
import de.hybris.platform.solrfacetsearch.model.config.SolrStopWordModel;
import de.hybris.platform.solrfacetsearch.model.indexer.cron.SolrIndexerCronJobModel;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;

import java.io.IOException;
import java.util.Collections;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;


/**
 * The console's Solr facet search on the web start, through HTTP: the stop-word export of a facet search
 * configuration's editor, the list of indexer operations of an indexer cron job's editor and the indexer wizards.
 */
public class SolrConsoleTest extends AbstractFacetSearchTest
{
	/**
	 * Static so that one console serves all tests; it is set in startConsole and stopped in
	 * stopConsole.
	 */
	private static HMCHttpSession console;

	@BeforeClass
	public static void startConsole() throws IOException
	{
		Registry.activateMasterTenant();
		console = new HMCHttpSession();
	}

	@AfterClass
	public static void stopConsole()
	{
		console.stop();
	}

	@Before
	public void newSession()
	{
		// A fresh session per test keeps a login or an open wizard from one test out of the next.
		console.newSession();
	}

	private long search(final FacetSearchConfig config, final String text) throws Exception
	{
		final SearchQuery query = query(config, "en");
		query.searchInField(text);
		return facetSearchService.search(query).getNumberOfResults();
	}

	@Test
	public void theStopWordExportOfTheConfigurationsEditorDropsTheWordFromSearches() throws Exception
	{
		final FacetSearchConfig config = config();
		indexerService.performIndexerOperation(config, IndexerOperationValues.FULL);
		// "leather" matches one product before the stop word exists, so the later 0 comes from the
		// export.
		assertEquals(1, search(config, "leather"));
		final SolrStopWordModel stopWord = modelService.create(SolrStopWordModel.class);
		modelService.setAttributeValue(stopWord, SolrStopWordModel.STOPWORD, "leather");
		modelService.setAttributeValue(stopWord, SolrStopWordModel.LANGUAGE, modelService.get(getOrCreateLanguage("en")));
		modelService.setAttributeValue(stopWord, "facetSearchConfig", configModel);
		save(stopWord);
		console.logIn();

		// Runs the export action on the configuration, identified by its primary key, as the
		// editor's button would, and reads the page it answers with.
		final String page = console.perform(configModel.getPk(), "de.hybris.platform.solrfacetsearch.hmc.ExportStopWordsAction")
				.body();

		assertTrue(page.contains("<h1>LanriNexConfig"));
		assertEquals(0, search(config, "leather"));
		// The product stays indexed and can still be found by another word; only the stop word
		// drops out of the query.
		assertEquals(1, search(config, "boots"));
	}

	/**
	 * Reloads the wizard page every 200 ms, at most 100 times (about 20 s), until it shows the
	 * summary tab or the error tab. On time-out it returns the last page, so the caller's
	 * assertion fails with that page as its message.
	 */
	private String pollUntilDone(final String id) throws Exception
	{
		String page = console.get("/wizard?id=" + id);
		for (int i = 0; i < 100 && !page.contains("id=\"summarytab\"") && !page.contains("id=\"errortab\""); i++)
		{
			Thread.sleep(200);
			page = console.get("/wizard?id=" + id);
		}
		return page;
	}

	@Test
	public void theIndexerOperationWizardIndexesTheConfiguration() throws Exception
	{
		final FacetSearchConfig config = config();
		console.logIn();
		final String opened = console.get("/wizard?type=SolrIndexerOperationWizard");
		final String id = id(opened);

		// The configuration field takes the configuration's primary key as text, and start_button
		// starts the operation.
		console.post("/wizard", "id", id, "attr_facetSearchConfig", configModel.getPk().toString(), "attr_indexerOperation", "full",
				"start_button", "start");
		final String done = pollUntilDone(id);

		// The page is used as the assertion message, so a failure shows what the wizard said.
		assertTrue(done, done.contains("The indexer operation has finished."));
		assertEquals(1, search(config, "leather"));
		assertEquals(2, search(config, "shirt"));
	}

	@Test
	public void theIndexerOperationWizardRefusesToStartWithoutAnOperation() throws Exception
	{
		console.logIn();
		final String id = id(console.get("/wizard?type=SolrIndexerOperationWizard"));

		// The empty operation field is what the wizard is expected to refuse.
		final String page = console.post("/wizard", "id", id, "attr_facetSearchConfig", configModel.getPk().toString(),
				"attr_indexerOperation", "", "start_button", "start").body();

		assertTrue(page, page.contains("Please choose indexer operation"));
	}

	@Test
	public void theHotUpdateWizardGoesOnToItsIndexTypeTab() throws Exception
	{
		console.logIn();
		final String id = id(console.get("/wizard?type=SolrIndexerHotUpdateWizard"));

		// This post chooses the configuration and moves on; the next one moves on again without an
		// index type, which the wizard refuses.
		console.post("/wizard", "id", id, "attr_lanriNexConfig", configModel.getPk().toString(), "next_button", "next");
		final String page = console.post("/wizard", "id", id, "next_button", "next").body();

		assertTrue(page, page.contains("Please choose index type"));
	}

	@Test
	public void theHotUpdateCronJobReindexesOnlyTheChosenItemsOfTheIndexedType() throws Exception
	{
		final FacetSearchConfig config = config();
		indexerService.performIndexerOperation(config, IndexerOperationValues.FULL);
		boots.setName("rubber boots", Locale.ENGLISH);
		redShirt.setName("green shirt", Locale.ENGLISH);
		modelService.saveAll(boots, redShirt);
		// The unique code of the product type in the index configuration tells the cron job which
		// indexed type its items belong to.
		final String uniqueCode = config.getIndexConfig().getIndexedTypes().get("product" + suffix).getUniqueIndexedTypeCode();

		// Only the boots go into the cron job's item list, although the red shirt was changed too.
		final SolrIndexerHotUpdateCronJob cronJob = SolrfacetsearchManager.getInstance().createSolrIndexerHotUpdateCronJob(
				(LanriNexConfig) modelService.getSource(configModel),
				EnumerationManager.getInstance().getEnumerationValue("IndexerOperationValues", "update"), uniqueCode,
				Collections.<Item> singletonList(modelService.getSource(boots)));
		try
		{
			cronJob.getJob().perform(cronJob, true);

			assertEquals(cronJob.getSuccessResult(), cronJob.getResult());
			// The boots' new name is found and their old word is gone, while the red shirt's new
			// name is not found, so only the chosen item was reindexed.
			assertEquals(1, search(config, "rubber"));
			assertEquals(0, search(config, "leather"));
			assertEquals(0, search(config, "green"));
		}
		finally
		{
			// The job is read while the cron job still exists, then both are removed so they do
			// not outlast the test.
			final Job job = cronJob.getJob();
			cronJob.remove();
			job.remove();
		}
	}

	@Test
	public void theIndexerCronJobsEditorOffersTheOperationsButThePartialUpdate() throws Exception
	{
		// The cron job needs a job item, here one bound to the Spring bean solrIndexerJob.
		final ServicelayerJobModel job = modelService.create(ServicelayerJobModel.class);
		job.setSpringId("solrIndexerJob");
		save(job, "code", "hmcIndexerJob" + suffix);
		final SolrIndexerCronJobModel cronJob = modelService.create(SolrIndexerCronJobModel.class);
		cronJob.setCode("hmcIndexerCronJob" + suffix);
		cronJob.setJob(job);
		cronJob.setFacetSearchConfig(configModel);
		cronJob.setIndexerOperation(IndexerOperationValues.FULL);
		save(cronJob);
		console.logIn();
		final String editor = console.get("/editor?pk=" + cronJob.getPk());
		assertTrue(editor, editor.contains("<select name=\"attr_indexerOperation\">"));
		assertTrue(editor.contains(">full</option>"));
		assertFalse(editor.contains(">partial_update</option>"));
		final String id = id(editor);
		// The option values are numbers, so the value for delete is read from the page instead of
		// being written into the test.
		final String delete = find("<option value=\"(\\d+)\"[^>]*>delete</option>", editor);

		final String saved = console.post("/editor", "id", id, "attr_indexerOperation", delete, "save", "save").body();

		assertTrue(saved.contains("The item was saved."));
		// Reloads the cron job so the check reads what the post saved, not the model held in
		// memory.
		modelService.refresh(cronJob);
		assertEquals(IndexerOperationValues.DELETE, cronJob.getIndexerOperation());
		assertTrue(saved.contains("<option value=\"" + delete + "\" selected>delete</option>"));
	}
}
