/*
 * Starts one embedded web start for the whole class on a free loopback port, and each test then
 * speaks SOAP to it by hand. call wraps an operation and its parameter XML in an envelope and
 * posts it, and value cuts one element's text out of the answer. The session id from login is
 * threaded through setPublication, getProductList and logout, so the product list depends on the
 * publication having been set first in the same session. Each test records the items it makes in
 * created, and they are removed after the test, newest first.
 */
package de.hybris.platform.print.comet.soap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.Registry;
import de.hybris.platform.embeddedserver.api.EmbeddedServer;
import de.hybris.platform.embeddedserver.tomcat.WebStart;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.print.jalo.Chapter;
import de.hybris.platform.print.jalo.ItemPlacement;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.Publication;
import de.hybris.platform.util.RedeployUtilities;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;


/**
 * 015's comet back end over SOAP on the web start (/print/comet): the comet log-in answers a session, with which the
 * product list of a publication lists its chapters; a wrong password, an unknown user, an unknown session and a
 * publication that isn't there are refused with their result codes.
 */
public class CometWebServiceTest
{
	private static EmbeddedServer server;
	/**
	 * Endpoint URL, set once the server's port is known.
	 */
	private static String comet;

	private final HttpClient client = HttpClient.newHttpClient();
	/**
	 * Six-digit suffix (100000 to 999999) added to codes, ids and bad credentials so they do not
	 * clash with items already in the system.
	 */
	private final String unique = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
	/**
	 * Items this test made, in creation order, for removeCreated.
	 */
	private final List<Item> created = new ArrayList<>();

	@BeforeClass
	public static void startWebStart() throws IOException
	{
		final int port;
		// Binding port 0 on loopback lets the OS pick a free port; the socket closes at the end of
		// the block so the web start can bind that port.
		try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress()))
		{
			port = socket.getLocalPort();
		}
		Registry.activateMasterTenant();
		server = WebStart.start(port);
		comet = "http://127.0.0.1:" + port + "/print/comet";
	}

	@AfterClass
	public static void stopWebStart()
	{
		server.stop();
		RedeployUtilities.shutdown();
	}

	@After
	public void removeCreated() throws Exception
	{
		// Walks backwards so later items, such as a chapter pointing at its publication, are
		// removed before the items they refer to.
		for (int i = created.size() - 1; i >= 0; i--)
		{
			created.get(i).remove();
		}
	}

	@Test
	public void loginAndProductListOfPublicationAnswerOverSoap() throws Exception
	{
		try
		{
			// Language "en" is reused if present; only when the lookup throws
			// JaloItemNotFoundException is it created, and so removed after the test.
			C2LManager.getInstance().getLanguageByIsoCode("en");
		}
		catch (final JaloItemNotFoundException e)
		{
			created.add(C2LManager.getInstance().createLanguage("en"));
		}
		final Publication publication = (Publication) create(Publication.class, map("code", "pub" + unique, "visibleInDTP",
				Boolean.TRUE, "configuration", PrintManager.getInstance().getCometConfigurationByCode("DefaultConfiguration")));
		create(Chapter.class, map("id", "chapter" + unique, "publication", publication));

		final String login = call("login", "<login>admin</login><password>admin</password><client>test</client><language>en</language>");
		// The whole answer is the assertion message, so a failure shows the server's reply.
		assertEquals(login, "0", value(login, "resultCode"));
		final String session = value(login, "sessionId");

		// setPublication answers its code in a return element, not in resultCode.
		assertEquals("0", value(call("setPublication", "<sessionId>" + session + "</sessionId><publication>pub" + unique
				+ "</publication>"), "return"));
		final String list = call("getProductList", "<sessionId>" + session
				+ "</sessionId><conditions><name>type</name><value>DefaultProductList</value></conditions>");
		assertEquals(list, "0", value(list, "resultCode"));
		// The chapter must be listed under its id as stringID.
		assertTrue(list, list.contains("<stringID>chapter" + unique + "</stringID>"));

		assertEquals("0", value(call("logout", "<sessionId>" + session + "</sessionId>"), "resultCode"));
	}

	@Test
	public void searchProductListMatchesNameWithBracketsLiterally() throws Exception
	{
		final Publication publication = (Publication) create(Publication.class, map("code", "pub" + unique, "visibleInDTP",
				Boolean.TRUE, "configuration", PrintManager.getInstance().getCometConfigurationByCode("DefaultConfiguration")));
		// The placement's id holds brackets and a space; it refers to the publication both as its
		// publication and as its item.
		create(ItemPlacement.class, map("id", "Lamp (40W) " + unique, "publication", publication, "item", publication));

		final String session = value(call("login", "<login>admin</login><password>admin</password><client>test</client>"
				+ "<language>en</language>"), "sessionId");
		assertEquals("0", value(call("setPublication", "<sessionId>" + session + "</sessionId><publication>pub" + unique
				+ "</publication>"), "return"));
		// The pattern "Lamp (40W)*" ends in a wildcard, and its brackets must match as plain
		// characters for the placement's id to be found.
		final String list = call("getProductList", "<sessionId>" + session
				+ "</sessionId><conditions><name>type</name><value>SearchProductList</value></conditions>"
				+ "<conditions><name>search.name</name><value>Lamp (40W)*</value></conditions>");
		assertEquals(list, "0", value(list, "resultCode"));
		assertTrue(list, list.contains("<stringID>Lamp (40W) " + unique + "</stringID>"));
		// a parent that names no element of the publication searches the publication, as the product list does
		final String underParent = call("getProductList", "<sessionId>" + session
				+ "</sessionId><conditions><name>type</name><value>SearchProductList</value></conditions>"
				+ "<conditions><name>parent.StringID</name><value>pub" + unique + "</value></conditions>"
				+ "<conditions><name>search.name</name><value>Lamp*</value></conditions>");
		// Searched with "Lamp*" and the publication's own code as parent.
		assertTrue(underParent, underParent.contains("<stringID>Lamp (40W) " + unique + "</stringID>"));
		call("logout", "<sessionId>" + session + "</sessionId>");
	}

	@Test
	public void wrongPasswordUnknownUserUnknownSessionAndMissingPublicationAreRefused() throws Exception
	{
		final String login = call("login", "<login>admin</login><password>wrong" + unique
				+ "</password><client>test</client><language>en</language>");
		assertEquals(String.valueOf(CometConstants.ResultCode.LOGIN_FAILED.code()), value(login, "resultCode"));
		// A failed login answers the literal NOTSET in place of a session id.
		assertEquals("NOTSET", value(login, "sessionId"));
		assertEquals(String.valueOf(CometConstants.ResultCode.LOGIN_FAILED.code()), value(call("login", "<login>nobody"
				+ unique + "</login><password>admin</password><client>test</client><language>en</language>"), "resultCode"));

		final String unknown = call("getProductList", "<sessionId>nosession" + unique + "</sessionId>");
		// An unknown session answers SessionExpired and carries no productList element.
		assertEquals(String.valueOf(CometConstants.ResultCode.SessionExpired.code()), value(unknown, "resultCode"));
		assertFalse(unknown, unknown.contains("<productList>"));

		final String session = value(call("login", "<login>admin</login><password>admin</password><client>test</client>"
				+ "<language>en</language>"), "sessionId");
		// Logged in but with an unknown publication, setPublication reports Publication_NotFound.
		// getProductList reports the same, since no publication was set in this session.
		assertEquals(String.valueOf(CometConstants.ResultCode.Publication_NotFound.code()),
				value(call("setPublication", "<sessionId>" + session + "</sessionId><publication>nopub" + unique
						+ "</publication>"), "return"));
		assertEquals(String.valueOf(CometConstants.ResultCode.Publication_NotFound.code()),
				value(call("getProductList", "<sessionId>" + session + "</sessionId>"), "resultCode"));
		call("logout", "<sessionId>" + session + "</sessionId>");
	}

	/**
	 * Creates an item of the composed type of the given Jalo class from the values and records it
	 * for removal.
	 */
	private Item create(final Class<? extends Item> jaloClass, final Map<String, Object> values) throws Exception
	{
		final Item item = TypeManager.getInstance().getComposedType(jaloClass).newInstance(values);
		created.add(item);
		return item;
	}

	private String call(final String operation, final String parameters) throws Exception
	{
		// Puts the operation element, in the comet namespace, inside a SOAP 1.1 envelope and body.
		// The parameters are pasted in as raw XML, so callers must escape any markup in them.
		final String envelope = "<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\"><S:Body><c:" + operation
				+ " xmlns:c=\"" + CometWebService.NAMESPACE + "\">" + parameters + "</c:" + operation + "></S:Body></S:Envelope>";
		final HttpResponse<String> response = client.send(HttpRequest.newBuilder(URI.create(comet))
				.header("Content-Type", "text/xml; charset=utf-8").header("SOAPAction", "\"\"")
				.POST(HttpRequest.BodyPublishers.ofString(envelope)).build(), HttpResponse.BodyHandlers.ofString());
		// Any status other than 200 fails with the body as message, so a SOAP fault sent with
		// another status fails here.
		assertEquals(response.body(), 200, response.statusCode());
		return response.body();
	}

	/**
	 * Returns the text between the first <element> and the next </element> after it. For element
	 * "return", 6 letters plus the two brackets skip the 8 characters of "<return>". A missing
	 * start tag fails the assertion.
	 */
	private static String value(final String xml, final String element)
	{
		final int start = xml.indexOf("<" + element + ">");
		assertTrue(xml, start >= 0);
		return xml.substring(start + element.length() + 2, xml.indexOf("</" + element + ">", start));
	}

	/**
	 * Same pairing as above: alternating String keys and values, an even count of arguments.
	 */
	private static Map<String, Object> map(final Object... keysAndValues)
	{
		final Map<String, Object> map = new HashMap<String, Object>();
		for (int i = 0; i < keysAndValues.length; i += 2)
		{
			map.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}
}
