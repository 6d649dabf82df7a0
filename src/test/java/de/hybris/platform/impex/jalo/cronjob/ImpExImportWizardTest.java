/*
 * Drives the admin console's ImpEx import wizard over HTTP, through one HMCHttpSession started for
 * the whole class. The class has no transactional base, so every item a test creates is recorded
 * and removed after the test. Each test logs in, opens the wizard and posts the chosen script
 * medium's PK with the start button. It then polls until the status paragraph is gone and checks
 * the page and the imported items.
 */
package de.hybris.platform.impex.jalo.cronjob;

import static de.hybris.platform.hmc.HMCHttpSession.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.hmc.HMCHttpSession;
import de.hybris.platform.impex.jalo.ImpExMedia;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.servicelayer.model.ModelService;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;


/**
 * The ImpEx import wizard of the admin console on the web start, through HTTP.
 */
public class ImpExImportWizardTest
{
	/**
	 * Shared by all tests: it is created in startConsole, stopped in stopConsole and given a new
	 * session before each test.
	 */
	private static HMCHttpSession console;

	/**
	 * Holds both jalo items and service layer models, in the order they were created, and
	 * removeCreated deletes them in reverse.
	 */
	private final List<Object> created = new ArrayList<>();
	private ModelService modelService;

	@BeforeClass
	public static void startConsole() throws IOException
	{
		// The master tenant is activated before the console starts.
		Registry.activateMasterTenant();
		console = new HMCHttpSession();
	}

	@AfterClass
	public static void stopConsole()
	{
		console.stop();
	}

	@Before
	public void setUp() throws Exception
	{
		JaloSession.getCurrentSession();
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		console.newSession();
		// Creates the English language only if the lookup throws, and records it so that it is
		// removed again. An existing language is left alone.
		try
		{
			C2LManager.getInstance().getLanguageByIsoCode("en");
		}
		catch (final JaloItemNotFoundException e)
		{
			keep(C2LManager.getInstance().createLanguage("en"));
		}
	}

	@After
	public void removeCreated()
	{
		// Reverse order removes later items before the earlier ones they refer to, for example a
		// catalog version before its catalog.
		for (int i = created.size() - 1; i >= 0; i--)
		{
			final Object each = created.get(i);
			try
			{
				// Jalo items remove themselves, and anything else is treated as a model and
				// removed through the model service.
				if (each instanceof Item)
				{
					((Item) each).remove();
				}
				else
				{
					modelService.remove(each);
				}
			}
			catch (final Exception e)
			{
				// already gone
			}
		}
	}

	/**
	 * Returns its argument, so an object can be created and recorded in one expression.
	 */
	private <T> T keep(final T created)
	{
		this.created.add(created);
		return created;
	}

	private CatalogVersionModel version(final CatalogModel catalog, final String name)
	{
		final CatalogVersionModel version = keep(modelService.create(CatalogVersionModel.class));
		version.setCatalog(catalog);
		version.setVersion(name);
		modelService.save(version);
		return version;
	}

	private ImpExMedia script(final String text) throws Exception
	{
		final ImpExMedia media = keep((ImpExMedia) TypeManager.getInstance().getComposedType("ImpExMedia")
				.newInstance(Collections.singletonMap("code", "importWizardScript")));
		media.setData(text.getBytes(StandardCharsets.UTF_8));
		return media;
	}

	private String openAndStart(final ImpExMedia script) throws Exception
	{
		console.logIn();
		final String opened = console.get("/wizard?type=ImpExImportWizard");
		assertTrue(opened, opened.contains("<li class=\"current\">Script and data</li>"));
		// The wizard id read from the opened page is sent with each later request.
		final String id = id(opened);
		// An empty attr_jobMedia is sent when no script is given, which is what the refusal test
		// needs.
		String page = console.post("/wizard", "id", id, "attr_jobMedia", script == null ? "" : script.getPK().toString(),
				"start_button", "start").body();
		// Polls at most 100 times with 100 ms between tries, about ten seconds, while the page
		// still shows the status paragraph. It then returns the last page in either case.
		for (int i = 0; i < 100 && page.contains("<p id=\"status\">"); i++)
		{
			Thread.sleep(100);
			page = console.get("/wizard?id=" + id);
		}
		return page;
	}

	@Test
	public void theImportWizardImportsTheScriptOfItsMedia() throws Exception
	{
		final CatalogModel catalog = keep(modelService.create(CatalogModel.class));
		catalog.setId("importWizardCatalog");
		modelService.save(catalog);
		final CatalogVersionModel staged = version(catalog, "Staged");

		final String page = openAndStart(script("INSERT_UPDATE Product;code[unique=true];catalogVersion(catalog(id),version)[unique=true]\n"
				+ ";importWizardProduct;importWizardCatalog:Staged\n"));

		assertTrue(page, page.contains("<li class=\"current\">Result</li>"));
		final List<Item> products = FlexibleSearch.getInstance().search(
				"SELECT {pk} FROM {Product} WHERE {catalogVersion} = ?version AND {code} = 'importWizardProduct'",
				Collections.singletonMap("version", modelService.getSource(staged)), Item.class).getResult();
		assertEquals(1, products.size());
		// Recorded only once it has been found, so removeCreated deletes the imported product as
		// well.
		keep(products.get(0));
		assertTrue(page, page.contains(">Done</button>"));
	}

	@Test
	public void theResultOfAFailedImportShowsWhyItFailed() throws Exception
	{
		final String page = openAndStart(script("INSERT_UPDATE Product;noSuchAttribute[unique=true]\n;importWizardBroken\n"));

		assertTrue(page, page.contains("<li class=\"current\">Result</li>"));
		assertTrue(page, page.contains("import failed: 1 line(s) of the script failed"));
		assertTrue(page, page.contains("noSuchAttribute"));
		// The status paragraph must be gone, which shows that the failed run finished and the poll
		// did not just run out.
		assertTrue(page, !page.contains("<p id=\"status\">"));
	}

	@Test
	public void theImportWizardRefusesToStartWithoutAScript() throws Exception
	{
		final String page = openAndStart(null);

		assertTrue(page, page.contains("Choose the script to import."));
		assertTrue(page, page.contains("<li class=\"current\">Script and data</li>"));
	}
}
