package de.hybris.platform.print.hmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.embeddedserver.api.EmbeddedServer;
import de.hybris.platform.embeddedserver.tomcat.WebStart;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.media.MediaManager;
import de.hybris.platform.print.jalo.CometConfiguration;
import de.hybris.platform.print.jalo.CometFile;
import de.hybris.platform.print.jalo.PrintManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;


/**
 * The comet configuration screens of the admin console on the web start, through HTTP: the import wizard refuses a
 * form without a configuration, then imports a ZIP media into a new comet configuration; the export action of a
 * configuration's editor sends its files as a ZIP download.
 */
public class PrintWizardConsoleTest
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

	private Media zipMedia(final String code, final String entry, final String text) throws IOException
	{
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes))
		{
			zip.putNextEntry(new ZipEntry(entry));
			zip.write(text.getBytes(StandardCharsets.UTF_8));
			zip.closeEntry();
		}
		final Media media = MediaManager.getInstance().createMedia(code);
		created.add(media);
		media.setData(bytes.toByteArray());
		return media;
	}

	@Test
	public void theImportWizardRefusesAFormWithoutConfigurationAndImportsAZipIntoANewConfiguration() throws Exception
	{
		final Media zip = zipMedia("printWizardTestZip", "scripts/panel.xml", "<panel/>");
		login();
		final String opened = get("/wizard?type=ImportCometConfigurationWizard").body();
		final String id = find("name=\"id\" value=\"([^\"]+)\"", opened);

		final String refused = post("/wizard", form("id", id, "attr_importFile", zip.getPK().toString(), "start_button", "start"))
				.body();
		assertTrue(refused, refused.contains("Give either the code of a new configuration or an existing configuration, not both."));

		final String done = post("/wizard", form("id", id, "attr_code", "printWizardTestConfig", "attr_publicationController",
				"DefaultPublicationController", "attr_importFile", zip.getPK().toString(), "start_button", "start")).body();

		assertTrue(done, done.contains("<div id=\"summarytab\">The comet configuration was imported.</div>"));
		final CometConfiguration configuration = PrintManager.getInstance().getCometConfigurationByCode("printWizardTestConfig");
		created.add(configuration);
		assertEquals("DefaultPublicationController", configuration.getPublicationController());
		final List<String> files = new ArrayList<>();
		for (final CometFile file : configuration.getConfigurationFiles())
		{
			created.add(0, file);
			files.add(file.getCode());
		}
		assertEquals(List.of("scripts/panel.xml"), files);
	}

	@Test
	public void theImportWizardRefusesAMediaThatHoldsNoZip() throws Exception
	{
		final Media text = MediaManager.getInstance().createMedia("printWizardTestText");
		created.add(text);
		text.setData("no zip".getBytes(StandardCharsets.UTF_8));
		login();
		final String id = find("name=\"id\" value=\"([^\"]+)\"", get("/wizard?type=ImportCometConfigurationWizard").body());

		final String refused = post("/wizard", form("id", id, "attr_code", "printWizardTestNoZip", "attr_importFile",
				text.getPK().toString(), "start_button", "start")).body();

		assertTrue(refused, refused.contains("Choose a media that holds a ZIP file."));
		assertTrue(JaloSession.getCurrentSession().getFlexibleSearch().search(
				"SELECT {pk} FROM {CometConfiguration} WHERE {code} = 'printWizardTestNoZip'", Item.class).getResult().isEmpty());
	}
	@Test
	public void theExportActionSendsTheFilesOfTheConfigurationAsZip() throws Exception
	{
		final CometConfiguration configuration = PrintManager.getInstance().createCometConfiguration("printExportTestConfig", null);
		created.add(configuration);
		final File zip = File.createTempFile("printexport", ".zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip)))
		{
			out.putNextEntry(new ZipEntry("scripts/export.xml"));
			out.write("<export/>".getBytes(StandardCharsets.UTF_8));
			out.closeEntry();
		}
		PrintManager.getInstance().loadCometConfigFromZip(configuration, new ZipFile(zip));
		zip.delete();
		created.addAll(0, configuration.getConfigurationFiles());
		login();
		final String editor = get("/editor?pk=" + configuration.getPK()).body();
		final String id = find("name=\"id\" value=\"([^\"]+)\"", editor);
		final String action = find(
				"name=\"action\" value=\"(\\d+)\" data-class=\"de.hybris.platform.print.hmc.ExportCometConfigurationAction\"", editor);

		final HttpResponse<byte[]> download = client.send(HttpRequest.newBuilder(URI.create(base + "/editor"))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString("id=" + id + "&action=" + action)).build(),
				HttpResponse.BodyHandlers.ofByteArray());

		assertEquals(200, download.statusCode());
		assertEquals("application/zip", download.headers().firstValue("Content-Type").orElse(""));
		assertTrue(download.headers().firstValue("Content-Disposition").orElse("").contains("printExportTestConfig.zip"));
		try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(download.body())))
		{
			final ZipEntry entry = in.getNextEntry();
			assertEquals("scripts/export.xml", entry.getName());
			assertEquals("<export/>", new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}
}
