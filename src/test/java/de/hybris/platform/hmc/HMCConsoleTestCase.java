package de.hybris.platform.hmc;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.servicelayer.model.ModelService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;


/**
 * The base of the tests of the admin console on the web start: the console starts once for the test class (the master
 * tenant active), each test gets a new browser session and a model service, and what a test kept (jalo items or
 * models) is removed after it, the last kept first.
 */
public abstract class HMCConsoleTestCase
{
	protected static HMCHttpSession console;

	/** What the test created and keeps for removal, in the order of creation. */
	protected final List<Object> created = new ArrayList<>();
	protected ModelService modelService;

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
	public void openSession()
	{
		JaloSession.getCurrentSession();
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		console.newSession();
	}

	@After
	public void removeCreated()
	{
		for (int i = created.size() - 1; i >= 0; i--)
		{
			final Object each = created.get(i);
			try
			{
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
				// already gone with an item removed before
			}
		}
	}

	/**
	 * Keeps the item or model for removal after the test.
	 *
	 * @return the item or model
	 */
	protected <T> T keep(final T item)
	{
		created.add(item);
		return item;
	}

	/**
	 * @return a new catalog version (Staged of the catalog hmcTestCatalog), kept
	 */
	protected CatalogVersionModel catalogVersion()
	{
		final CatalogModel catalog = keep(modelService.create(CatalogModel.class));
		catalog.setId("hmcTestCatalog");
		final CatalogVersionModel version = keep(modelService.create(CatalogVersionModel.class));
		version.setCatalog(catalog);
		version.setVersion("Staged");
		modelService.saveAll(catalog, version);
		return version;
	}

	/**
	 * Makes sure that the console has English, the language of its sessions (a language created here is kept).
	 */
	protected void english() throws Exception
	{
		language("en");
	}

	/**
	 * Makes sure that the system has the language of the ISO code (a language created here is kept).
	 */
	protected void language(final String isoCode) throws Exception
	{
		try
		{
			C2LManager.getInstance().getLanguageByIsoCode(isoCode);
		}
		catch (final JaloItemNotFoundException e)
		{
			keep(C2LManager.getInstance().createLanguage(isoCode));
		}
	}

	/**
	 * Logs in as admin, with English there.
	 */
	protected void logIn() throws Exception
	{
		english();
		console.logIn();
	}
}
