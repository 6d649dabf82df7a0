package de.hybris.platform.solrfacetsearch.hmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.Registry;
import de.hybris.platform.cronjob.jalo.Job;
import de.hybris.platform.embeddedserver.api.EmbeddedServer;
import de.hybris.platform.embeddedserver.tomcat.WebStart;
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
import java.net.CookieManager;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
	private static EmbeddedServer server;
	private static String base;

	private HttpClient client;

	@BeforeClass
	public static void startConsole() throws IOException
	{
		Registry.activateMasterTenant();
		final int port;
		try (ServerSocket socket = new ServerSocket(0))
		{
			port = socket.getLocalPort();
		}
		server = WebStart.start(port);
		base = "http://127.0.0.1:" + port + "/hmc";
	}

	@AfterClass
	public static void stopConsole()
	{
		server.stop();
	}

	@Before
	public void createClient()
	{
		client = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
	}

	private HttpResponse<String> get(final String path) throws IOException, InterruptedException
	{
		return client.send(HttpRequest.newBuilder(URI.create(base + path)).build(), HttpResponse.BodyHandlers.ofString());
	}

	private HttpResponse<String> post(final String path, final Map<String, String> form) throws IOException,
			InterruptedException
	{
		final StringJoiner body = new StringJoiner("&");
		for (final Map.Entry<String, String> field : form.entrySet())
		{
			body.add(URLEncoder.encode(field.getKey(), StandardCharsets.UTF_8) + "="
					+ URLEncoder.encode(field.getValue(), StandardCharsets.UTF_8));
		}
		return client.send(HttpRequest.newBuilder(URI.create(base + path))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(), HttpResponse.BodyHandlers.ofString());
	}

	private static Map<String, String> form(final String... keysAndValues)
	{
		final Map<String, String> form = new LinkedHashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2)
		{
			form.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return form;
	}

	private void login() throws IOException, InterruptedException
	{
		assertEquals(200, post("/login", form("user", "admin", "password", "admin")).statusCode());
	}

	private static String find(final String regex, final String page)
	{
		final Matcher matcher = Pattern.compile(regex).matcher(page);
		assertTrue(regex + " is not in " + page, matcher.find());
		return matcher.group(1);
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
		assertEquals(1, search(config, "leather"));
		final SolrStopWordModel stopWord = modelService.create(SolrStopWordModel.class);
		modelService.setAttributeValue(stopWord, SolrStopWordModel.STOPWORD, "leather");
		modelService.setAttributeValue(stopWord, SolrStopWordModel.LANGUAGE, modelService.get(getOrCreateLanguage("en")));
		modelService.setAttributeValue(stopWord, "facetSearchConfig", configModel);
		save(stopWord);
		login();
		final String editor = get("/editor?pk=" + configModel.getPk()).body();
		final String id = find("name=\"id\" value=\"([^\"]+)\"", editor);
		final String action = find("name=\"action\" value=\"(\\d+)\" data-class=\""
				+ "de.hybris.platform.solrfacetsearch.hmc.ExportStopWordsAction\"", editor);

		final String page = post("/editor", form("id", id, "action", action)).body();

		assertTrue(page.contains("<h1>LanriNexConfig"));
		assertEquals(0, search(config, "leather"));
		assertEquals(1, search(config, "boots"));
	}

	private String pollUntilDone(final String id) throws Exception
	{
		String page = get("/wizard?id=" + id).body();
		for (int i = 0; i < 100 && !page.contains("id=\"summarytab\"") && !page.contains("id=\"errortab\""); i++)
		{
			Thread.sleep(200);
			page = get("/wizard?id=" + id).body();
		}
		return page;
	}

	@Test
	public void theIndexerOperationWizardIndexesTheConfiguration() throws Exception
	{
		final FacetSearchConfig config = config();
		login();
		final String opened = get("/wizard?type=SolrIndexerOperationWizard").body();
		final String id = find("name=\"id\" value=\"([^\"]+)\"", opened);

		post("/wizard", form("id", id, "attr_facetSearchConfig", configModel.getPk().toString(), "attr_indexerOperation", "full",
				"start_button", "start"));
		final String done = pollUntilDone(id);

		assertTrue(done, done.contains("The indexer operation has finished."));
		assertEquals(1, search(config, "leather"));
		assertEquals(2, search(config, "shirt"));
	}

	@Test
	public void theIndexerOperationWizardRefusesToStartWithoutAnOperation() throws Exception
	{
		login();
		final String id = find("name=\"id\" value=\"([^\"]+)\"",
				get("/wizard?type=SolrIndexerOperationWizard").body());

		final String page = post("/wizard", form("id", id, "attr_facetSearchConfig", configModel.getPk().toString(),
				"attr_indexerOperation", "", "start_button", "start")).body();

		assertTrue(page, page.contains("Please choose indexer operation"));
	}

	@Test
	public void theHotUpdateCronJobReindexesOnlyTheChosenItemsOfTheIndexedType() throws Exception
	{
		final FacetSearchConfig config = config();
		indexerService.performIndexerOperation(config, IndexerOperationValues.FULL);
		boots.setName("rubber boots", Locale.ENGLISH);
		redShirt.setName("green shirt", Locale.ENGLISH);
		modelService.saveAll(boots, redShirt);
		final String uniqueCode = config.getIndexConfig().getIndexedTypes().get("product" + suffix).getUniqueIndexedTypeCode();

		final SolrIndexerHotUpdateCronJob cronJob = SolrfacetsearchManager.getInstance().createSolrIndexerHotUpdateCronJob(
				(LanriNexConfig) modelService.getSource(configModel),
				EnumerationManager.getInstance().getEnumerationValue("IndexerOperationValues", "update"), uniqueCode,
				Collections.<Item> singletonList(modelService.getSource(boots)));
		try
		{
			cronJob.getJob().perform(cronJob, true);

			assertEquals(cronJob.getSuccessResult(), cronJob.getResult());
			assertEquals(1, search(config, "rubber"));
			assertEquals(0, search(config, "leather"));
			assertEquals(0, search(config, "green"));
		}
		finally
		{
			final Job job = cronJob.getJob();
			cronJob.remove();
			job.remove();
		}
	}

	@Test
	public void theIndexerCronJobsEditorOffersTheOperationsButThePartialUpdate() throws Exception
	{
		final ServicelayerJobModel job = save(modelService.create(ServicelayerJobModel.class), "code", "hmcIndexerJob" + suffix);
		final SolrIndexerCronJobModel cronJob = modelService.create(SolrIndexerCronJobModel.class);
		cronJob.setCode("hmcIndexerCronJob" + suffix);
		cronJob.setJob(job);
		cronJob.setFacetSearchConfig(configModel);
		cronJob.setIndexerOperation(IndexerOperationValues.FULL);
		save(cronJob);
		login();
		final String editor = get("/editor?pk=" + cronJob.getPk()).body();
		assertTrue(editor, editor.contains("<select name=\"attr_indexerOperation\">"));
		assertTrue(editor.contains(">full</option>"));
		assertFalse(editor.contains(">partial_update</option>"));
		final String id = find("name=\"id\" value=\"([^\"]+)\"", editor);
		final String delete = find("<option value=\"(\\d+)\"[^>]*>delete</option>", editor);

		final String saved = post("/editor", form("id", id, "attr_indexerOperation", delete, "save", "save")).body();

		assertTrue(saved.contains("The item was saved."));
		modelService.refresh(cronJob);
		assertEquals(IndexerOperationValues.DELETE, cronJob.getIndexerOperation());
		assertTrue(saved.contains("<option value=\"" + delete + "\" selected>delete</option>"));
	}
}
