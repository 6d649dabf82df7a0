package de.hybris.platform.persistence.hjmp;

import de.hybris.platform.util.config.ConfigIntf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;


/**
 * JDBC helpers of the generated entity wrappers.
 */
public final class HJMPUtils
{
	private HJMPUtils()
	{
		// static access only
	}

	/**
	 * Runs a PK lookup that found no row again, as often as the setting <code>hjmp.missing.pk.lookup.retries</code>
	 * says (default none).
	 *
	 * @return the result set positioned on the found row, or null if the row stays missing
	 */
	public static ResultSet retryMissingPKLookup(final ResultSet resultSet, final PreparedStatement statement,
			final ConfigIntf config) throws SQLException
	{
		ResultSet current = resultSet;
		for (int i = config.getInt("hjmp.missing.pk.lookup.retries", 0); i > 0; i--)
		{
			current.close();
			current = statement.executeQuery();
			if (current.next())
			{
				return current;
			}
		}
		current.close();
		return null;
	}

	public static void tryToClose(final Connection connection, final PreparedStatement statement)
	{
		tryToClose(connection, statement, null, null);
	}

	public static void tryToClose(final Connection connection, final Statement statement, final ResultSet resultSet)
	{
		tryToClose(connection, statement, null, resultSet);
	}

	public static void tryToClose(final Statement statement, final ResultSet resultSet)
	{
		tryToClose(null, statement, null, resultSet);
	}

	/**
	 * Closes what is given, result set first, ignoring failures.
	 */
	public static void tryToClose(final Connection connection, final Statement statement, final Statement statement2,
			final ResultSet resultSet)
	{
		for (final AutoCloseable closeable : new AutoCloseable[]
		{ resultSet, statement2, statement, connection })
		{
			if (closeable != null)
			{
				try
				{
					closeable.close();
				}
				catch (final Exception e)
				{
					// nothing to do about it
				}
			}
		}
	}
}
