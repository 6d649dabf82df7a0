package de.hybris.platform.impex.jalo.cronjob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.embeddedserver.api.EmbeddedServer;
import de.hybris.platform.embeddedserver.tomcat.WebStart;
import de.hybris.platform.impex.jalo.ImpExMedia;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.servicelayer.model.ModelService;

import java.io.IOException;
import java.net.CookieManager;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
	private static EmbeddedServer server;
	private static String base;

	private final List<Object> created = new ArrayList<>();
	private ModelService modelService;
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
	public void setUp() throws Exception
	{
		JaloSession.getCurrentSession();
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		client = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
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
				// already gone
			}
		}
	}

	private <T> T keep(final T created)
	{
		this.created.add(created);
		return created;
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

	private static String find(final String regex, final String page)
	{
		final Matcher matcher = Pattern.compile(regex).matcher(page);
		assertTrue(regex + " is not in " + page, matcher.find());
		return matcher.group(1);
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
		assertEquals(200, post("/login", form("user", "admin", "password", "admin")).statusCode());
		final String opened = get("/wizard?type=ImpExImportWizard").body();
		assertTrue(opened, opened.contains("<li class=\"current\">Script and data</li>"));
		final String id = find("name=\"id\" value=\"([^\"]+)\"", opened);
		String page = post("/wizard", form("id", id, "attr_jobMedia", script == null ? "" : script.getPK().toString(),
				"start_button", "start")).body();
		for (int i = 0; i < 100 && page.contains("<p id=\"status\">"); i++)
		{
			Thread.sleep(100);
			page = get("/wizard?id=" + id).body();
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
		keep(products.get(0));
		assertTrue(page, page.contains(">Done</button>"));
	}

	@Test
	public void theImportWizardRefusesToStartWithoutAScript() throws Exception
	{
		final String page = openAndStart(null);

		assertTrue(page, page.contains("Choose the script to import."));
		assertTrue(page, page.contains("<li class=\"current\">Script and data</li>"));
	}
}
