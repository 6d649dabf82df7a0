package de.hybris.platform.jdbcwrapper;

import de.hybris.platform.util.Config;

import org.apache.log4j.Logger;


/**
 * The statement log of a data source: with <code>db.log.active</code> the statements and their times go to the log
 * (category <code>de.hybris.platform.jdbcwrapper.JDBCLogUtils</code>), with <code>db.log.appendStackTrace</code>
 * each statement carries the stack of its caller as a comment.
 */
public class JDBCLogUtils
{
	private static final Logger LOG = Logger.getLogger(JDBCLogUtils.class);

	public boolean isLoggingActivated()
	{
		return Config.getBoolean("db.log.active", false);
	}

	public boolean isStackAppendingActivated()
	{
		return Config.getBoolean("db.log.appendStackTrace", false);
	}

	/**
	 * Logs a statement before and after its translation.
	 */
	public void log(final long threadId, final String category, final String query, final String translatedQuery)
	{
		LOG.debug("thread " + threadId + " " + category + ": " + query + " -> " + translatedQuery);
	}

	/**
	 * Logs a statement with the milliseconds since it started.
	 */
	public void logElapsed(final long threadId, final String connectionID, final long startMillis, final String category,
			final String prepared, final String query)
	{
		LOG.info("thread " + threadId + " connection " + connectionID + " " + category + " "
				+ (System.currentTimeMillis() - startMillis) + " ms: " + prepared + query);
	}
}
