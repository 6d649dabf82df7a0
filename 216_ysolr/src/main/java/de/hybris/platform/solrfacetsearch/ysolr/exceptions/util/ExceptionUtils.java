package de.hybris.platform.solrfacetsearch.ysolr.exceptions.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Helpers for the exceptions that the Solr server's request handlers report in their responses.
 */
public final class ExceptionUtils
{
	private ExceptionUtils()
	{
		// static helpers only
	}

	/**
	 * @return the stack trace of the throwable, as printed by {@link Throwable#printStackTrace()}
	 */
	public static String getStackTraceAsString(final Throwable throwable)
	{
		final StringWriter writer = new StringWriter();
		throwable.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}
}
