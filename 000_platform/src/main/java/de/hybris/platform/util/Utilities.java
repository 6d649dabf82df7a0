package de.hybris.platform.util;

import de.hybris.bootstrap.config.ConfigUtil;
import de.hybris.bootstrap.config.PlatformConfig;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.Tenant;
import de.hybris.platform.persistence.ItemRemote;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Calendar;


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
					if (!ignoreErrors)
					{
						throw new IllegalStateException("cannot close " + closeable, e);
					}
				}
			}
		}
	}

	/**
	 * @return a calendar of the current time in the default time zone and locale
	 */
	public static Calendar getDefaultCalendar()
	{
		return Calendar.getInstance();
	}
}
