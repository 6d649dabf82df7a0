/*
 * Drives the admin console's catalog synchronization wizard over HTTP for two cases. Each test
 * creates a catalog, two versions, and a CatalogVersionSyncJob, and passes every item it creates
 * through keep or keepAll. openAtTheSynchronizations logs in, opens the wizard, picks the source
 * version, and moves to the Synchronizations step; the test then posts the start button. Form
 * option indices and the wizard id are pulled from the returned HTML with find and id and posted
 * back on each request.
 */
package de.hybris.platform.catalog.hmc;

import static de.hybris.platform.hmc.HMCHttpSession.find;
import static de.hybris.platform.hmc.HMCHttpSession.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.cronjob.jalo.Job;
import de.hybris.platform.hmc.HMCConsoleTestCase;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.TypeManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;


/**
 * The catalog synchronization wizard of the admin console on the web start, through HTTP.
 */
public class SynchronizeCatalogVersionWizardTest extends HMCConsoleTestCase
{
	@Before
	public void setUp() throws Exception
	{
		english();
	}

	/**
	 * Adds several items at once to the same created collection that keep is used with, such as
	 * the cron jobs a wizard run starts.
	 */
	private void keepAll(final Collection<? extends Item> items)
	{
		created.addAll(items);
	}

	private CatalogVersionModel version(final CatalogModel catalog, final String name)
	{
		final CatalogVersionModel version = keep(modelService.create(CatalogVersionModel.class));
		version.setCatalog(catalog);
		version.setVersion(name);
		modelService.save(version);
		return version;
	}

	/**
	 * The job is built as a jalo item from an attribute map. The versions go in as their
	 * underlying items obtained with getSource.
	 */
	private Item syncJob(final String code, final CatalogVersionModel source, final CatalogVersionModel target)
			throws Exception
	{
		final Map<String, Object> values = new HashMap<>();
		values.put("code", code);
		values.put("sourceVersion", modelService.getSource(source));
		values.put("targetVersion", modelService.getSource(target));
		return keep(TypeManager.getInstance().getComposedType("CatalogVersionSyncJob").newInstance(values));
	}

	/**
	 * Opens the wizard, chooses the source version and goes on to the synchronizations to run.
	 *
	 * @return the wizard's id and the page of its synchronizations
	 */
	private String[] openAtTheSynchronizations(final CatalogVersionModel source) throws Exception
	{
		console.logIn();
		final String opened = console.get("/wizard?type=SynchronizeCatalogVersionWizard");
		assertTrue(opened, opened.contains("<li class=\"current\">Source versions</li>"));
		final String id = id(opened);
		// The pattern captures the numeric value of the checkbox whose label is
		// CatalogVersion(pk). The wizard posts that index, not the pk.
		final String sourceIndex = find("name=\"sel_sourceVersions\" value=\"(\\d+)\"[^>]*>CatalogVersion\\(" + source.getPk()
				+ "\\)", opened);

		// Posting the chosen index together with next_button must move the wizard to its
		// Synchronizations step.
		final String jobs = console.post("/wizard", "id", id, "sel_sourceVersions", sourceIndex, "next_button", "next").body();
		assertTrue(jobs, jobs.contains("<li class=\"current\">Synchronizations</li>"));
		// Element 0 is the wizard id and element 1 is the HTML of the Synchronizations page.
		return new String[]
		{ id, jobs };
	}

	@Test
	public void theCatalogSyncWizardCopiesAProduct() throws Exception
	{
		final CatalogModel catalog = keep(modelService.create(CatalogModel.class));
		catalog.setId("syncWizardCatalog");
		modelService.save(catalog);
		final CatalogVersionModel staged = version(catalog, "Staged");
		final CatalogVersionModel online = version(catalog, "Online");
		final ProductModel product = keep(modelService.create(ProductModel.class));
		product.setCode("syncWizardProduct");
		product.setCatalogVersion(staged);
		modelService.save(product);
		final Item job = syncJob("syncWizardJob", staged, online);
		final String[] wizard = openAtTheSynchronizations(staged);
		// The job's option index is found the same way as the source version's, by matching the
		// job's pk in its label.
		final String jobIndex = find("name=\"sel_executableJobs\" value=\"(\\d+)\"[^>]*>CatalogVersionSyncJob\\(" + job.getPK()
				+ "\\)", wizard[1]);

		// Starting returns before the run may be done, so the page is reloaded up to 100 times at
		// 100 ms intervals, about 10 seconds, until the Summary step is current.
		String page = console.post("/wizard", "id", wizard[0], "sel_executableJobs", jobIndex, "start_button", "start").body();
		for (int i = 0; i < 100 && !page.contains("<li class=\"current\">Summary</li>"); i++)
		{
			Thread.sleep(100);
			page = console.get("/wizard?id=" + wizard[0]);
		}

		// If the polling limit ran out, this fails and shows the last page as the message.
		assertTrue(page, page.contains("<li class=\"current\">Summary</li>"));
		final Map<String, Object> values = new HashMap<>();
		values.put("version", modelService.getSource(online));
		final List<Item> copies = FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {Product} WHERE {catalogVersion} = ?version AND {code} = 'syncWizardProduct'", values,
						Item.class)
				.getResult();
		assertEquals(1, copies.size());
		// The cron jobs that the wizard started for the job, and the product copy, are kept along
		// with the other items.
		keepAll(((Job) job).getCronJobs());
		keep(copies.get(0));
		assertTrue(page.contains("CatalogVersionSyncCronJob("));
		assertTrue(page.contains(">Done</button>"));
	}

	@Test
	public void theWizardRefusesToStartWithoutASynchronization() throws Exception
	{
		final CatalogModel catalog = keep(modelService.create(CatalogModel.class));
		catalog.setId("syncWizardCatalogNone");
		modelService.save(catalog);
		final CatalogVersionModel staged = version(catalog, "Staged");
		syncJob("syncWizardJobNone", staged, version(catalog, "Online"));
		final String[] wizard = openAtTheSynchronizations(staged);

		// No sel_executableJobs value is posted, so the wizard must stay on its Synchronizations
		// step with a message.
		final String page = console.post("/wizard", "id", wizard[0], "start_button", "start").body();

		assertTrue(page, page.contains("Choose at least one synchronization."));
		assertTrue(page.contains("<li class=\"current\">Synchronizations</li>"));
	}
}
