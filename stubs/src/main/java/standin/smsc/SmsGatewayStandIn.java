package standin.smsc;

import de.hybris.platform.util.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;


/**
 * Stands in for the SMS gateway that the HTTP engine sends to, an outside server: an HTTP endpoint in this JVM at the
 * URL of the setting text.http.url (on the loopback address), started with the application context if the setting
 * text.standin.enabled is true. It takes the GET requests of the account of the settings text.http.login and
 * text.http.password (kept, by parameter, and answered <code>0|&lt;message id&gt;</code>); it answers other requests
 * <code>23|invalid credentials</code>.
 */
public class SmsGatewayStandIn implements InitializingBean, DisposableBean
{
	private static final Logger LOG = Logger.getLogger(SmsGatewayStandIn.class);

	private final List<Map<String, String>> requests = new CopyOnWriteArrayList<>();
	private final AtomicLong messageIds = new AtomicLong();
	private volatile HttpServer server;

	@Override
	public void afterPropertiesSet() throws IOException
	{
		if (Config.getBoolean("text.standin.enabled", false))
		{
			start();
		}
	}

	/**
	 * Listens at the URL of the settings; a busy port leaves the stand-in stopped (logged).
	 */
	public synchronized void start() throws IOException
	{
		if (server != null || Config.getParameter("text.http.url") == null)
		{
			return;
		}
		final URI url = URI.create(Config.getParameter("text.http.url"));
		try
		{
			server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
		}
		catch (final IOException e)
		{
			LOG.warn("the stand-in SMS gateway cannot listen at " + url + " - it stays stopped", e);
			return;
		}
		server.createContext(url.getPath().isEmpty() ? "/" : url.getPath(), this::handle);
		server.start();
		LOG.info("stand-in SMS gateway listening at " + url);
	}

	@Override
	public synchronized void destroy()
	{
		if (server != null)
		{
			server.stop(0);
			server = null;
		}
	}

	/**
	 * @return the parameters of the requests of the account, in their order
	 */
	public List<Map<String, String>> getRequests()
	{
		return Collections.unmodifiableList(new ArrayList<>(requests));
	}

	private void handle(final HttpExchange exchange) throws IOException
	{
		final Map<String, String> parameters = parse(exchange.getRequestURI().getRawQuery());
		final String answer;
		if ("GET".equals(exchange.getRequestMethod())
				&& Config.getString("text.http.login", "").equals(parameters.get("username"))
				&& Config.getString("text.http.password", "").equals(parameters.get("password")))
		{
			requests.add(parameters);
			answer = "0|" + messageIds.incrementAndGet();
		}
		else
		{
			answer = "23|invalid credentials";
		}
		final byte[] body = answer.getBytes(StandardCharsets.ISO_8859_1);
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(body);
		}
	}

	private static Map<String, String> parse(final String query) throws UnsupportedEncodingException
	{
		final Map<String, String> parameters = new LinkedHashMap<>();
		if (query != null)
		{
			for (final String pair : query.split("&"))
			{
				final int equals = pair.indexOf('=');
				if (equals > 0)
				{
					parameters.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), "ISO-8859-1"));
				}
			}
		}
		return parameters;
	}
}
