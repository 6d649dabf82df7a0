package de.hybris.platform.print.hmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.Registry;
import de.hybris.platform.embeddedserver.api.EmbeddedServer;
import de.hybris.platform.embeddedserver.tomcat.WebStart;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.print.jalo.AutoCometJob;
import de.hybris.platform.print.jalo.CometConfiguration;
import de.hybris.platform.print.jalo.PrintManager;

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
import java.util.HashMap;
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
 * The print extension's preview action in the admin console on the web start, through HTTP: from a publication's
 * editor it opens the preview wizard with the publication's preview settings, which refuses a size below 1 and
 * creates the preview comet jobs.
 */
public class PrintPreviewConsoleTest
{
	private static EmbeddedServer server;
	private static String base;

	private final List<Item> created = new ArrayList<>();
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
	public void setUp()
	{
		JaloSession.getCurrentSession();
		client = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
	}

	@After
	public void removeCreated()
	{
		for (int i = created.size() - 1; i >= 0; i--)
		{
			try
			{
				created.get(i).remove();
			}
			catch (final Exception e)
			{
				// already gone
			}
		}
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

	private void login() throws Exception
	{
		try
		{
			C2LManager.getInstance().getLanguageByIsoCode("en");
		}
		catch (final JaloItemNotFoundException e)
		{
			created.add(C2LManager.getInstance().createLanguage("en"));
		}
		assertEquals(200, post("/login", form("user", "admin", "password", "admin")).statusCode());
	}

	@Test
	public void thePreviewActionOpensTheWizardOfThePublicationWhichCreatesThePreviewJobs() throws Exception
	{
		final Map<String, Object> configurationValues = new HashMap<>();
		configurationValues.put("code", "printPreviewTestConfig");
		configurationValues.put("pagePreviewSize", Integer.valueOf(300));
		final CometConfiguration configuration = PrintManager.getInstance().createCometConfiguration(configurationValues);
		created.add(configuration);
		final Map<String, Object> publicationValues = new HashMap<>();
		publicationValues.put("code", "printPreviewTestPub");
		publicationValues.put("configuration", configuration);
		final Item publication = TypeManager.getInstance().getComposedType("Publication").newInstance(publicationValues);
		created.add(publication);
		login();
		final String editor = get("/editor?pk=" + publication.getPK()).body();
		final String id = find("name=\"id\" value=\"([^\"]+)\"", editor);
		final String action = find("name=\"action\" value=\"(\\d+)\" data-class=\"de.hybris.platform.print.hmc.CreatePublicationPreviewAction\"",
				editor);

		final HttpResponse<String> opened = post("/editor", form("id", id, "action", action));

		assertTrue(opened.uri().toString().contains("/wizard?id="));
		assertTrue(opened.body(), opened.body().contains("name=\"attr_previewSize\" value=\"300\""));
		final String wizard = find("name=\"id\" value=\"([^\"]+)\"", opened.body());
		final String refused = post("/wizard", form("id", wizard, "attr_previewSize", "0", "start_button", "start")).body();
		assertTrue(refused, refused.contains("The preview size must be a number greater than 0."));

		final String done = post("/wizard", form("id", wizard, "attr_previewSize", "150", "start_button", "start")).body();

		assertTrue(done, done.contains("<div id=\"summarytab\">The preview job of the publication was created.</div>"));
		final List<AutoCometJob> jobs = JaloSession.getCurrentSession().getFlexibleSearch().search(
				"SELECT {pk} FROM {AutoCometJob} WHERE {contextItem} = ?publication ORDER BY {commandId}",
				Collections.singletonMap("publication", publication), AutoCometJob.class).getResult();
		created.addAll(0, jobs);
		assertEquals(2, jobs.size());
		assertEquals(Integer.valueOf(222), jobs.get(0).getCommandId());
		assertEquals(Integer.valueOf(223), jobs.get(1).getCommandId());
		assertEquals(Integer.valueOf(150), jobs.get(1).getPagePreviewSize());
	}

	@Test
	public void theChapterPreviewActionRefusesAnItemThatIsNoChapter() throws Exception
	{
		final ActionResult result = new CreateChapterPreviewAction().perform(new ActionEvent(null, JaloSession.getCurrentSession()
				.getUser()));

		assertEquals(ActionResult.ERROR, result.getResult());
		assertEquals("This action works on publications, chapters and pages only.", result.getMessages().get(0));
	}
}
