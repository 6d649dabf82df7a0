package de.hybris.platform.util;

import de.hybris.bootstrap.config.ConfigUtil;
import de.hybris.bootstrap.config.PlatformConfig;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.Tenant;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.persistence.ItemRemote;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;


/**
 * Helpers of the platform.
 */
public final class Utilities
{
	private Utilities()
	{
		// static access only
	}

	/**
	 * Prints the application's name and version, the current tenant, its extensions and the Java runtime.
	 */
	public static void printAppInfo()
	{
		final Tenant tenant = Registry.getCurrentTenant();
		System.out.println("---------------------------------------------------------------");
		System.out.println(Config.getString("app.name", "") + " " + Config.getString("app.version", ""));
		System.out.println("tenant:     " + tenant.getTenantID() + (Registry.isStandaloneMode() ? " (standalone)" : ""));
		System.out.println("extensions: " + String.join(", ", tenant.getTenantSpecificExtensionNames()));
		System.out.println("java:       " + System.getProperty("java.version") + " (" + System.getProperty("java.vendor") + ")");
		System.out.println("---------------------------------------------------------------");
	}

	/**
	 * @return whether both are null or both are the same item
	 */
	public static boolean ejbEquals(final ItemRemote first, final ItemRemote second)
	{
		return first == null ? second == null : second != null && first.getPK().equals(second.getPK());
	}

	/**
	 * @return whether changing the links of a relation marks the linked items modified: the setting of the relation's
	 *         key (relation.&lt;code&gt;.markmodified), true if it is unset
	 */
	public static boolean getMarkModifiedOverride(final String relationKey)
	{
		return Config.getBoolean(relationKey, true);
	}

	/**
	 * @return whether a side of a relation keeps its links in order: the setting of the key
	 *         (relation.&lt;code&gt;.source.ordered or .target.ordered), else the default
	 */
	public static boolean getRelationOrderingOverride(final String relationKey, final boolean defaultValue)
	{
		return Config.getBoolean(relationKey, defaultValue);
	}

	/**
	 * @return the frames of the throwable's stack as one SQL comment: <code> /* Class.method:line, ... *&#47;</code>
	 */
	public static String buildStackTraceCompact(final Throwable throwable)
	{
		final StringBuilder text = new StringBuilder(" /* ");
		for (final StackTraceElement frame : throwable.getStackTrace())
		{
			text.append(frame.getClassName()).append('.').append(frame.getMethodName()).append(':').append(frame.getLineNumber())
					.append(", ");
		}
		return text.append("*/").toString();
	}

	/**
	 * @return where the platform runs from
	 */
	public static PlatformConfig getPlatformConfig()
	{
		return ConfigUtil.getPlatformConfig(Utilities.class);
	}

	/**
	 * @return the names of the extensions of the current tenant, sorted
	 */
	public static List<String> getExtensionNames()
	{
		return Registry.getCurrentTenant().getTenantSpecificExtensionNames();
	}

	/**
	 * @return the web applications that the web start serves, by name: the context path of each web root of the class
	 *         path (<code>webroot/&lt;name&gt;/WEB-INF/web.xml</code>) and of the folders of the setting
	 *         <code>webstart.webroots</code>, <code>/&lt;name&gt;</code> unless the setting
	 *         <code>webroot.&lt;name&gt;.context</code> names another; and the modules that one of them serves, by the
	 *         settings <code>webmodule.&lt;name&gt;=&lt;context path&gt;</code>
	 */
	public static Map<String, String> getInstalledWebModules()
	{
		final Map<String, String> modules = new TreeMap<>();
		try
		{
			for (final Resource webXml : new PathMatchingResourcePatternResolver(Utilities.class.getClassLoader())
					.getResources("classpath*:webroot/*/WEB-INF/web.xml"))
			{
				final String path = webXml.getURL().getPath();
				final String root = path.substring(0, path.length() - "/WEB-INF/web.xml".length());
				final String name = root.substring(root.lastIndexOf('/') + 1);
				modules.put(name, Config.getString("webroot." + name + ".context", "/" + name));
			}
		}
		catch (final IOException e)
		{
			throw new UncheckedIOException("cannot find the web roots on the class path", e);
		}
		for (final String folder : Config.getString("webstart.webroots", "").split(","))
		{
			final File[] roots = folder.isBlank() ? null
					: new File(folder.trim()).listFiles(root -> new File(root, "WEB-INF/web.xml").isFile());
			for (final File root : roots == null ? new File[0] : roots)
			{
				modules.put(root.getName(), Config.getString("webroot." + root.getName() + ".context", "/" + root.getName()));
			}
		}
		for (final Map.Entry<String, String> module : Config.getParametersByPattern("webmodule.").entrySet())
		{
			// a module that a web application of the web start serves: webmodule.<name>=<its context path>
			modules.putIfAbsent(module.getKey().substring("webmodule.".length()), module.getValue().trim());
		}
		return modules;
	}

	public static String getStackTraceAsString(final Throwable throwable)
	{
		final StringWriter text = new StringWriter();
		throwable.printStackTrace(new PrintWriter(text));
		return text.toString();
	}

	public static void tryToCloseJDBC(final Connection connection, final Statement statement, final ResultSet resultSet)
	{
		tryToCloseJDBC(connection, statement, resultSet, true);
	}

	/**
	 * Closes what is given, result set first; failures are ignored, or rethrown unless told to ignore them.
	 */
	public static void tryToCloseJDBC(final Connection connection, final Statement statement, final ResultSet resultSet,
			final boolean ignoreErrors)
	{
		IllegalStateException failure = null;
		for (final AutoCloseable closeable : new AutoCloseable[]
		{ resultSet, statement, connection })
		{
			if (closeable != null)
			{
				try
				{
					closeable.close();
				}
				catch (final Exception e)
				{
					if (!ignoreErrors && failure == null)
					{
						failure = new IllegalStateException("cannot close " + closeable, e);
					}
				}
			}
		}
		if (failure != null)
		{
			throw failure;
		}
	}

	/**
	 * @return a calendar of the current time in the default time zone and locale
	 */
	public static Calendar getDefaultCalendar()
	{
		return Calendar.getInstance();
	}

	/**
	 * @return the text without its HTML tags (anything between '&lt;' and '&gt;')
	 */
	public static String filterOutHTMLTags(final String text)
	{
		return text == null ? null : text.replaceAll("<[^>]*>", "");
	}

	/**
	 * @return the text with its HTML special characters as entities (null for null)
	 */
	public static String escapeHTML(final String text)
	{
		return text == null ? null : org.apache.commons.lang.StringEscapeUtils.escapeHtml(text);
	}

	/**
	 * @return the duration as hours, minutes, seconds and milliseconds, e.g. "1:02:03.004"
	 */
	public static String formatTime(final long millis)
	{
		final long hours = millis / 3_600_000L;
		final long minutes = millis / 60_000L % 60;
		final long seconds = millis / 1000L % 60;
		return String.format("%d:%02d:%02d.%03d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds),
				Long.valueOf(millis % 1000));
	}

	/**
	 * @return a number format for amounts in the session's currency and locale
	 */
	public static NumberFormat getCurrencyInstance()
	{
		return getCurrencyInstance(sessionContext().getCurrency());
	}

	/**
	 * @return a number format for amounts in the currency (its ISO code and digits) in the session's locale
	 */
	public static NumberFormat getCurrencyInstance(final de.hybris.platform.jalo.c2l.Currency currency)
	{
		final NumberFormat format = NumberFormat.getCurrencyInstance(sessionLocale());
		if (currency != null)
		{
			try
			{
				format.setCurrency(java.util.Currency.getInstance(currency.getIsoCode()));
			}
			catch (final IllegalArgumentException e)
			{
				// no ISO 4217 code: the locale's currency symbol stays
			}
			format.setMinimumFractionDigits(currency.getDigits());
			format.setMaximumFractionDigits(currency.getDigits());
		}
		return format;
	}

	/**
	 * @return a format of dates with times in the session's locale
	 */
	public static DateFormat getDateTimeInstance()
	{
		return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, sessionLocale());
	}

	/**
	 * @return a decimal format of the pattern with the symbols of the session's locale
	 */
	public static DecimalFormat getDecimalFormat(final String pattern)
	{
		return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(sessionLocale()));
	}

	public static NumberFormat getIntegerInstance()
	{
		return NumberFormat.getIntegerInstance(sessionLocale());
	}

	public static NumberFormat getNumberInstance()
	{
		return NumberFormat.getNumberInstance(sessionLocale());
	}

	public static NumberFormat getNumberInstance(final Locale locale)
	{
		return NumberFormat.getNumberInstance(locale);
	}

	/**
	 * @return a format of dates with times of the styles (DateFormat.SHORT, MEDIUM, ...) in the locale
	 */
	public static DateFormat getDateTimeInstance(final int dateStyle, final int timeStyle, final Locale locale)
	{
		return DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale);
	}

	public static NumberFormat getPercentInstance()
	{
		return NumberFormat.getPercentInstance(sessionLocale());
	}

	/**
	 * @return a date format of the pattern in the session's locale
	 */
	public static SimpleDateFormat getSimpleDateFormat(final String pattern)
	{
		return new SimpleDateFormat(pattern, sessionLocale());
	}

	/**
	 * @return the language, country and variant of a locale code such as "de", "en_US" or "es_ES_Traditional" (parts
	 *         separated by '_' or '-'), always three entries, the missing ones empty
	 */
	public static String[] parseLocaleCodes(final String code)
	{
		final String[] result =
		{ "", "", "" };
		final String[] parts = code.split("[_-]", 3);
		for (int i = 0; i < parts.length; i++)
		{
			result[i] = parts[i];
		}
		return result;
	}

	/**
	 * @return the item that a link of the form "&lt;PK&gt;[#&lt;link ID&gt;]" (the part of an "item://" URL after the
	 *         scheme) names
	 * @throws de.hybris.platform.jalo.JaloItemNotFoundException
	 *            if there is no such item
	 */
	public static Item getItemFromLink(final SessionContext ctx, final String link)
	{
		final int hash = link.indexOf('#');
		return JaloSession.getCurrentSession().getItem(PK.parse(hash < 0 ? link : link.substring(0, hash)));
	}

	/**
	 * @return the link ID of a link of the form "&lt;PK&gt;[#&lt;link ID&gt;]", null if it has none
	 */
	public static String getLinkIdFromLink(final SessionContext ctx, final String link)
	{
		final int hash = link.indexOf('#');
		return hash < 0 ? null : link.substring(hash + 1);
	}

	private static SessionContext sessionContext()
	{
		return JaloSession.getCurrentSession().getSessionContext();
	}

	private static Locale sessionLocale()
	{
		return JaloSession.hasCurrentSession() ? sessionContext().getLocale() : Locale.getDefault();
	}
}
