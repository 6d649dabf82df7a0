package de.hybris.platform.cockpit.testframework;

import static org.junit.Assert.assertTrue;

import de.hybris.platform.embeddedserver.api.EmbeddedServer;
import de.hybris.platform.embeddedserver.tomcat.WebStart;
import de.hybris.platform.jalo.security.Principal;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.user.Employee;
import de.hybris.platform.jalo.user.User;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


/**
 * A browser's session with the cockpits on a web start of the tests: loads ZK pages and sends the AJAX requests that
 * typing and clicking on them send.
 */
public class CockpitHttpSession
{
	private final EmbeddedServer server;
	private final String base;
	private HttpCookie sessionCookie;
	/** the number of the last ZK request: ZK answers a request of the number before again with its last answer */
	private int requestNumber;

	/**
	 * Starts the web start (the master tenant must be active) on a free loopback port.
	 */
	public CockpitHttpSession() throws IOException
	{
		final int port;
		try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress()))
		{
			port = socket.getLocalPort();
		}
		server = WebStart.start(port);
		base = "http://127.0.0.1:" + port + "/cockpits";
	}

	/**
	 * Creates an employee who logs in with the password.
	 */
	public static User employee(final String login, final String password) throws Exception
	{
		final User user = (User) TypeManager.getInstance().getComposedType(Employee.class)
				.newInstance(Collections.singletonMap(Principal.UID, login));
		user.setPassword(password);
		return user;
	}

	public void stop()
	{
		server.stop();
	}

	/**
	 * Drops the session's cookie, as a new browser would.
	 */
	public void newSession()
	{
		sessionCookie = null;
		requestNumber = 0;
	}

	/**
	 * Loads the login page, types the login and password into its fields and clicks its button.
	 *
	 * @return ZK's answer to the click
	 */
	public String logIn(final String login, final String password) throws IOException
	{
		final String page = get("/login.zul");
		return send(page, "onChange", uuid(page, "login"), "{\"value\":\"" + login + "\",\"start\":" + login.length() + "}",
				"onChange", uuid(page, "password"), "{\"value\":\"" + password + "\",\"start\":" + password.length() + "}",
				"onClick", uuid(page, "loginButton"), "{\"pageX\":10,\"pageY\":10,\"which\":1,\"x\":5,\"y\":5}");
	}

	/**
	 * @return the UUID of the component of the ID on the page
	 */
	public static String uuid(final String page, final String id)
	{
		return find(page, "'(\\w+)',\\{id:'" + id + "'");
	}

	/**
	 * Sends ZK requests (command, component UUID, JSON data, ...) of the page's desktop.
	 *
	 * @return ZK's answer
	 */
	public String send(final String page, final String... commands) throws IOException
	{
		final StringBuilder data = new StringBuilder("dtid=").append(find(page, "dt:'([^']+)'"));
		for (int i = 0; i < commands.length / 3; i++)
		{
			data.append("&cmd_").append(i).append('=').append(commands[3 * i]).append("&uuid_").append(i).append('=')
					.append(commands[3 * i + 1]).append("&data_").append(i).append('=')
					.append(URLEncoder.encode(commands[3 * i + 2], "UTF-8"));
		}
		final HttpURLConnection connection = open("/zkau");
		connection.setRequestMethod("POST");
		connection.setRequestProperty("ZK-SID", String.valueOf(++requestNumber));
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		connection.setDoOutput(true);
		connection.getOutputStream().write(data.toString().getBytes(StandardCharsets.UTF_8));
		return read(connection);
	}

	/**
	 * Sends a file to the upload component of the page's desktop as the browser's upload form does (the component's
	 * first upload), then tells the desktop of ZK's answer to it, as the browser does once that answer has loaded.
	 *
	 * @return ZK's answer to the upload's result
	 */
	public String upload(final String page, final String uploadUuid, final String fileName, final String contentType,
			final byte[] content) throws IOException
	{
		final String boundary = "cockpitHttpSession" + System.nanoTime();
		final HttpURLConnection connection = open("/zkau/upload?uuid=" + uploadUuid + "&dtid=" + find(page, "dt:'([^']+)'")
				+ "&sid=0");
		connection.setRequestMethod("POST");
		connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
		connection.setDoOutput(true);
		try (OutputStream out = connection.getOutputStream())
		{
			out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + fileName
					+ "\"\r\nContent-Type: " + contentType + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
			out.write(content);
			out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
		}
		final String contentId = find(read(connection), "sendResult\\('" + uploadUuid + "', '([^']+)'");
		return send(page, "updateResult", "", "{\"contentId\":\"" + contentId + "\",\"wid\":\"" + uploadUuid
				+ "\",\"sid\":\"0\"}");
	}

	/**
	 * @return the page of the path below the cockpits' context
	 */
	public String get(final String path) throws IOException
	{
		return read(open(path));
	}

	private static String find(final String text, final String regex)
	{
		final Matcher matcher = Pattern.compile(regex).matcher(text);
		assertTrue(regex + " in " + text, matcher.find());
		return matcher.group(1);
	}

	private HttpURLConnection open(final String path) throws IOException
	{
		final HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
		connection.setInstanceFollowRedirects(false);
		if (sessionCookie != null)
		{
			connection.setRequestProperty("Cookie", sessionCookie.toString());
		}
		return connection;
	}

	private String read(final HttpURLConnection connection) throws IOException
	{
		try (InputStream in = connection.getInputStream())
		{
			final String setCookie = connection.getHeaderField("Set-Cookie");
			if (setCookie != null)
			{
				sessionCookie = HttpCookie.parse(setCookie).get(0);
			}
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
