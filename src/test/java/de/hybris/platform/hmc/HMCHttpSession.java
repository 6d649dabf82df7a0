package de.hybris.platform.hmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.PK;
import de.hybris.platform.embeddedserver.api.EmbeddedServer;
import de.hybris.platform.embeddedserver.tomcat.WebStart;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.CookieManager;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


/**
 * A browser's session with the admin console on a web start of the tests: logs in, loads pages and sends forms with
 * the session's cookie, following the console's redirects.
 */
public class HMCHttpSession
{
	private final EmbeddedServer server;
	private final String base;
	private HttpClient client;

	/**
	 * Starts the web start (the master tenant must be active) on a free loopback port and opens a session.
	 */
	public HMCHttpSession() throws IOException
	{
		final int port;
		try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress()))
		{
			port = socket.getLocalPort();
		}
		server = WebStart.start(port);
		base = "http://127.0.0.1:" + port + "/hmc";
		newSession();
	}

	public void stop()
	{
		server.stop();
	}

	/**
	 * Drops the session's cookies, as a new browser would.
	 */
	public void newSession()
	{
		client = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
	}

	/**
	 * Sends the login form.
	 *
	 * @return the console's answer
	 */
	public HttpResponse<String> logIn(final String user, final String password) throws IOException, InterruptedException
	{
		return post("/login", "user", user, "password", password);
	}

	/**
	 * Logs in as admin and checks that the console lets him in.
	 */
	public void logIn() throws IOException, InterruptedException
	{
		assertEquals(200, logIn("admin", "admin").statusCode());
	}

	/**
	 * @return the page of the path below the console's context
	 */
	public String get(final String path) throws IOException, InterruptedException
	{
		return open(path).body();
	}

	/**
	 * @return the answer to loading the path below the console's context (after the redirects it followed)
	 */
	public HttpResponse<String> open(final String path) throws IOException, InterruptedException
	{
		return client.send(HttpRequest.newBuilder(URI.create(base + path)).build(), HttpResponse.BodyHandlers.ofString());
	}

	/**
	 * @return the answer to loading a path from the server's root (a page's link to another web application), its bytes
	 */
	public HttpResponse<byte[]> openFromRoot(final String path) throws IOException, InterruptedException
	{
		return client.send(HttpRequest.newBuilder(URI.create(base).resolve(path)).build(), HttpResponse.BodyHandlers.ofByteArray());
	}

	/**
	 * Sends a form of the fields (name, value, ...) to the path below the console's context.
	 *
	 * @return the console's answer
	 */
	public HttpResponse<String> post(final String path, final String... fields) throws IOException, InterruptedException
	{
		return post(path, HttpResponse.BodyHandlers.ofString(), fields);
	}

	/**
	 * Sends a form as {@link #post(String, String...)} does.
	 *
	 * @return the console's answer, a download
	 */
	public HttpResponse<byte[]> download(final String path, final String... fields) throws IOException, InterruptedException
	{
		return post(path, HttpResponse.BodyHandlers.ofByteArray(), fields);
	}

	/**
	 * Sends a form as <code>multipart/form-data</code>: the fields (name, value, ...) and the file of the file field
	 * (its name, MIME type and data; an empty name sends the field without a file).
	 *
	 * @return the console's answer
	 */
	public HttpResponse<String> upload(final String path, final String fileField, final String fileName, final String mimeType,
			final byte[] data, final String... fields) throws IOException, InterruptedException
	{
		final String boundary = "hmcupload" + System.nanoTime();
		final ByteArrayOutputStream body = new ByteArrayOutputStream();
		for (int i = 0; i < fields.length; i += 2)
		{
			body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fields[i] + "\"\r\n\r\n" + fields[i + 1]
					+ "\r\n").getBytes(StandardCharsets.UTF_8));
		}
		body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fileField + "\"; filename=\"" + fileName
				+ "\"\r\nContent-Type: " + mimeType + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
		body.write(data);
		body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
		return client.send(HttpRequest.newBuilder(URI.create(base + path))
				.header("Content-Type", "multipart/form-data; boundary=" + boundary)
				.POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray())).build(), HttpResponse.BodyHandlers.ofString());
	}

	/**
	 * Opens the editor of the item and runs its action of the class.
	 *
	 * @return the console's answer
	 */
	public HttpResponse<String> perform(final PK pk, final String actionClass) throws IOException, InterruptedException
	{
		final String editor = get("/editor?pk=" + pk);
		final String id = id(editor);
		return post("/editor", "id", id, "action", action(editor, actionClass));
	}

	/**
	 * @return the id of the editor or wizard of the page
	 */
	public static String id(final String page)
	{
		return find("name=\"id\" value=\"([^\"]+)\"", page);
	}

	/**
	 * @return the number of the page's action of the class
	 */
	public static String action(final String page, final String actionClass)
	{
		return find("name=\"action\" value=\"(\\d+)\" data-class=\"" + Pattern.quote(actionClass) + "\"", page);
	}

	/**
	 * @return the first group of the regular expression on the page, which must hold it
	 */
	public static String find(final String regex, final String page)
	{
		final Matcher matcher = Pattern.compile(regex).matcher(page);
		assertTrue(regex + " is not in " + page, matcher.find());
		return matcher.group(1);
	}

	private <T> HttpResponse<T> post(final String path, final HttpResponse.BodyHandler<T> answer, final String... fields)
			throws IOException, InterruptedException
	{
		final StringJoiner body = new StringJoiner("&");
		for (int i = 0; i < fields.length; i += 2)
		{
			body.add(URLEncoder.encode(fields[i], StandardCharsets.UTF_8) + "="
					+ URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
		}
		return client.send(HttpRequest.newBuilder(URI.create(base + path))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(), answer);
	}
}
