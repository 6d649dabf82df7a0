package de.hybris.platform.solrarix.hmc;

import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.Registry;
import de.hybris.platform.embeddedserver.api.EmbeddedServer;
import de.hybris.platform.embeddedserver.tomcat.WebStart;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.type.TypeManager;

import java.io.IOException;
import java.net.CookieManager;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;


/**
 * The advanced saved queries in the admin console on the web start, through HTTP.
 */
public class SolraRixHMCTest
{
	private static EmbeddedServer server;
	private static String base;

	private final List<Item> created = new ArrayList<>();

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

	@After
	public void removeCreated() throws Exception
	{
		for (int i = created.size() - 1; i >= 0; i--)
		{
			if (created.get(i).isAlive())
			{
				created.get(i).remove();
			}
		}
	}

	private Item create(final String type, final Object... keysAndValues) throws Exception
	{
		final Map<String, Object> values = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2)
		{
			values.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		final Item item = TypeManager.getInstance().getComposedType(type).newInstance(values);
		created.add(item);
		return item;
	}

	@Test
	public void theTreeListsTheQueriesAndTheEditorShowsTheGeneratedFlexibleSearch() throws Exception
	{
		JaloSession.getCurrentSession();
		final Item query = create("SolraRix", "code", "asqHmcQuery", "query", "SELECT {pk} FROM {Product} WHERE $where",
				"resultType", TypeManager.getInstance().getComposedType("Product"));
		final Item wherePart = create("WherePart", "savedQuery", query, "replacePattern", "$where");
		create("SimpleSolraRixSearchParameter", "wherePart", wherePart, "searchParameterName", "ean", "lower", Boolean.FALSE);
		final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager())
				.followRedirects(HttpClient.Redirect.NORMAL).build();
		client.send(HttpRequest.newBuilder(URI.create(base + "/login")).header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString("user=admin&password=admin")).build(), HttpResponse.BodyHandlers.ofString());

		final String tree = client.send(HttpRequest.newBuilder(URI.create(base + "/explorer")).build(),
				HttpResponse.BodyHandlers.ofString()).body();
		final String editor = client.send(HttpRequest.newBuilder(URI.create(base + "/editor?pk=" + query.getPK())).build(),
				HttpResponse.BodyHandlers.ofString()).body();

		assertTrue(tree.contains("href=\"/hmc/search?type=SolraRix\""));
		assertTrue(editor, editor.contains("SELECT {pk} FROM {Product} WHERE ({ean} = ?ean)"));
	}
}
