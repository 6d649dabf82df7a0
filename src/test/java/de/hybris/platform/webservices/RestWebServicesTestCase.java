package de.hybris.platform.webservices;

import de.hybris.platform.core.Registry;
import de.hybris.platform.deeplink.model.rules.DeeplinkUrlModel;
import de.hybris.platform.embeddedserver.api.EmbeddedServer;
import de.hybris.platform.embeddedserver.tomcat.WebStart;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.util.RedeployUtilities;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;


/**
 * The base of 013's REST tests: the web start on a free port for the test class, the REST root URL, XML requests, and
 * the models a test saved, removed after it in reverse order.
 */
public abstract class RestWebServicesTestCase
{
	private static EmbeddedServer server;
	protected static String rest;

	private final HttpClient client = HttpClient.newHttpClient();
	protected final String unique = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
	protected final List<Object> created = new ArrayList<>();

	@BeforeClass
	public static void startWebStart() throws IOException
	{
		final int port;
		try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress()))
		{
			port = socket.getLocalPort();
		}
		Registry.activateMasterTenant();
		server = WebStart.start(port);
		rest = "http://127.0.0.1:" + port + "/rest";
	}

	@AfterClass
	public static void stopWebStart()
	{
		server.stop();
		RedeployUtilities.shutdown();
	}

	@After
	public void removeCreated()
	{
		for (int i = created.size() - 1; i >= 0; i--)
		{
			modelService().remove(created.get(i));
		}
	}

	protected void save(final Object model)
	{
		modelService().save(model);
		created.add(model);
	}

	/**
	 * @return a new saved deep link URL, which a mobile action needs
	 */
	protected DeeplinkUrlModel deeplinkUrl()
	{
		final DeeplinkUrlModel deeplinkUrl = modelService().create(DeeplinkUrlModel.class);
		deeplinkUrl.setCode("deeplink" + unique);
		save(deeplinkUrl);
		return deeplinkUrl;
	}

	protected static ModelService modelService()
	{
		return (ModelService) Registry.getApplicationContext().getBean("modelService");
	}

	protected HttpResponse<String> send(final String method, final String url, final String xml) throws Exception
	{
		return send(method, url, xml, "application/xml");
	}

	/**
	 * Sends a request that accepts (and carries, with a body) the media type.
	 */
	protected HttpResponse<String> send(final String method, final String url, final String body, final String mediaType)
			throws Exception
	{
		return send(method, url, body, mediaType, mediaType);
	}

	/**
	 * Sends a request that carries a body of the content type and accepts the type <code>accept</code> (null: a request
	 * without an Accept header).
	 */
	protected HttpResponse<String> send(final String method, final String url, final String body, final String contentType,
			final String accept) throws Exception
	{
		final HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url));
		if (accept != null)
		{
			request.header("Accept", accept);
		}
		if (body == null)
		{
			request.method(method, HttpRequest.BodyPublishers.noBody());
		}
		else
		{
			request.header("Content-Type", contentType).method(method, HttpRequest.BodyPublishers.ofString(body));
		}
		return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
	}
}
