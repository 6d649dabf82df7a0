/*
 * Stand-in for VJDBC's VJdbcConfiguration (de.simplicit.vjdbc, not on any registry): the server's configuration, read
 * from an XML file, which also starts the server.
 */
package de.simplicit.vjdbc.server.config;

import de.simplicit.vjdbc.server.CommandServer;
import de.simplicit.vjdbc.server.DataSourceProvider;
import de.simplicit.vjdbc.server.LoginHandler;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The server's configuration, of an XML file whose <code>${name}</code> placeholders take the values of the variables:
 *
 * <pre>
 * &lt;vjdbc-configuration&gt;
 *    &lt;server host="127.0.0.1" port="${virtualjdbc.server.port}"/&gt;
 *    &lt;connection id="..." dataSourceProvider="class name" loginHandler="class name (optional)"/&gt;
 * &lt;/vjdbc-configuration&gt;
 * </pre>
 *
 * With a <code>server</code> element, {@link #init(String, Properties)} starts the {@link CommandServer} on that
 * address (stopping the one of an earlier configuration).
 */
public final class VJdbcConfiguration
{
	private static final Logger LOG = Logger.getLogger(VJdbcConfiguration.class);
	private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([^}]+)\\}");

	private static VJdbcConfiguration singleton;

	private final Map<String, ConnectionConfiguration> connections = new LinkedHashMap<>();
	private CommandServer server;

	private VJdbcConfiguration()
	{
		// built by init
	}

	/**
	 * Reads the configuration of the URL and starts its server.
	 *
	 * @throws ConfigurationException
	 *            if the file cannot be read, names classes that cannot be used, or the server cannot be started
	 */
	public static synchronized void init(final String configResource, final Properties variables) throws ConfigurationException
	{
		final VJdbcConfiguration configuration = new VJdbcConfiguration();
		final Document document;
		try (InputStream in = new URL(configResource).openStream())
		{
			document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
		}
		catch (final Exception e)
		{
			throw new ConfigurationException("cannot read " + configResource, e);
		}
		final NodeList connectionElements = document.getDocumentElement().getElementsByTagName("connection");
		for (int i = 0; i < connectionElements.getLength(); i++)
		{
			final Element element = (Element) connectionElements.item(i);
			final ConnectionConfiguration connection = new ConnectionConfiguration();
			connection.setId(value(element, "id", variables));
			connection.setDataSourceProvider((DataSourceProvider) instantiate(value(element, "dataSourceProvider", variables)));
			if (element.hasAttribute("loginHandler"))
			{
				connection.setLoginHandler((LoginHandler) instantiate(value(element, "loginHandler", variables)));
			}
			configuration.connections.put(connection.getId(), connection);
		}
		if (singleton != null && singleton.server != null)
		{
			singleton.server.stop();
		}
		singleton = configuration;
		final NodeList serverElements = document.getDocumentElement().getElementsByTagName("server");
		if (serverElements.getLength() > 0)
		{
			final Element element = (Element) serverElements.item(0);
			final String host = value(element, "host", variables);
			final String port = value(element, "port", variables);
			try
			{
				configuration.server = new CommandServer(host, Integer.parseInt(port));
			}
			catch (final IOException | NumberFormatException e)
			{
				throw new ConfigurationException("cannot start the server on " + host + ":" + port, e);
			}
			LOG.info("VJDBC server listens on " + host + ":" + configuration.server.getPort() + " for "
					+ configuration.connections.keySet());
		}
	}

	/**
	 * @return the configuration of the last {@link #init(String, Properties)}
	 */
	public static synchronized VJdbcConfiguration singleton()
	{
		if (singleton == null)
		{
			throw new IllegalStateException("VJDBC is not configured");
		}
		return singleton;
	}

	/**
	 * @throws IllegalArgumentException
	 *            if there is no virtual connection of the id
	 */
	public ConnectionConfiguration getConnection(final String id)
	{
		final ConnectionConfiguration connection = connections.get(id);
		if (connection == null)
		{
			throw new IllegalArgumentException("no virtual connection " + id + ", only " + connections.keySet());
		}
		return connection;
	}

	private static String value(final Element element, final String attribute, final Properties variables)
			throws ConfigurationException
	{
		final Matcher matcher = PLACEHOLDER.matcher(element.getAttribute(attribute));
		final StringBuffer result = new StringBuffer();
		while (matcher.find())
		{
			final String value = variables.getProperty(matcher.group(1));
			if (value == null)
			{
				throw new ConfigurationException("no value of " + matcher.group() + " in " + element.getTagName());
			}
			matcher.appendReplacement(result, Matcher.quoteReplacement(value));
		}
		matcher.appendTail(result);
		return result.toString();
	}

	private static Object instantiate(final String className) throws ConfigurationException
	{
		try
		{
			return Class.forName(className).getDeclaredConstructor().newInstance();
		}
		catch (final ReflectiveOperationException e)
		{
			throw new ConfigurationException("cannot create " + className, e);
		}
	}
}
