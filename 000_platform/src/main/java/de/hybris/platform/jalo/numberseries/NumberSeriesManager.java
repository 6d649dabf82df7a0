package de.hybris.platform.jalo.numberseries;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.persistence.numberseries.SerialNumberGenerator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.lang.StringUtils;


/**
 * Creates number series of the tenant and draws unique numbers from them (the table of {@link SerialNumberGenerator}:
 * a series' key and the number drawn last), each on a connection of its own, so that a number once drawn is never
 * handed out again, whatever the caller's transaction does.
 */
public class NumberSeriesManager
{
	private static final NumberSeriesManager INSTANCE = new NumberSeriesManager();

	public static NumberSeriesManager getInstance()
	{
		return INSTANCE;
	}

	/**
	 * @return the series of the key
	 * @throws JaloInvalidParameterException
	 *            if there is no series of the key
	 */
	public NumberSeries getNumberSeries(final String key)
	{
		final Long current = readCurrent(key);
		if (current == null)
		{
			throw new JaloInvalidParameterException("no number series " + key, 0);
		}
		return new NumberSeries(key, current.longValue());
	}

	/**
	 * Creates the series of the key whose first number is the start value (a number, possibly zero-padded: "00050000"
	 * starts at 50000).
	 *
	 * @param type
	 *           the kind of series; its numbers are numeric whatever the kind
	 * @param digits
	 *           the digits that the numbers are padded to by default
	 * @throws JaloInvalidParameterException
	 *            if the series exists already
	 */
	public NumberSeries createNumberSeries(final String key, final String startValue, final int type, final int digits)
	{
		if (readCurrent(key) != null)
		{
			throw new JaloInvalidParameterException("number series " + key + " exists already", 0);
		}
		final long current = Long.parseLong(startValue.trim()) - 1;
		update("INSERT INTO " + SerialNumberGenerator.TABLE + " (SeriesKey, CurrentValue) VALUES (?, ?)", key, current);
		return new NumberSeries(key, current);
	}

	/**
	 * Starts the series of the key again (creating it if there is none): its next number is the start value.
	 */
	public void resetNumberSeries(final String key, final String startValue, final int type)
	{
		final long current = Long.parseLong(startValue.trim()) - 1;
		if (update("UPDATE " + SerialNumberGenerator.TABLE + " SET CurrentValue = ? WHERE SeriesKey = ?", current, key) == 0)
		{
			update("INSERT INTO " + SerialNumberGenerator.TABLE + " (SeriesKey, CurrentValue) VALUES (?, ?)", key, current);
		}
	}

	/**
	 * @return the next number of the series, left-padded with zeros to at least the digits
	 * @throws JaloInvalidParameterException
	 *            if there is no series of the key
	 */
	public synchronized String getUniqueNumber(final String key, final int digits)
	{
		try (Connection connection = Registry.getCurrentTenant().getDataSource().openConnection())
		{
			connection.setAutoCommit(false);
			try
			{
				final long next;
				try (PreparedStatement increment = connection.prepareStatement(
						"UPDATE " + SerialNumberGenerator.TABLE + " SET CurrentValue = CurrentValue + 1 WHERE SeriesKey = ?"))
				{
					increment.setString(1, key);
					if (increment.executeUpdate() == 0)
					{
						throw new JaloInvalidParameterException("no number series " + key, 0);
					}
				}
				try (PreparedStatement select = connection
						.prepareStatement("SELECT CurrentValue FROM " + SerialNumberGenerator.TABLE + " WHERE SeriesKey = ?"))
				{
					select.setString(1, key);
					try (ResultSet rs = select.executeQuery())
					{
						rs.next();
						next = rs.getLong(1);
					}
				}
				connection.commit();
				return StringUtils.leftPad(Long.toString(next), digits, '0');
			}
			catch (final SQLException | RuntimeException e)
			{
				connection.rollback();
				throw e;
			}
		}
		catch (final SQLException e)
		{
			throw new JaloSystemException(e, "cannot draw from the number series " + key, 0);
		}
	}

	private static Long readCurrent(final String key)
	{
		try (Connection connection = Registry.getCurrentTenant().getDataSource().openConnection();
				PreparedStatement select = connection
						.prepareStatement("SELECT CurrentValue FROM " + SerialNumberGenerator.TABLE + " WHERE SeriesKey = ?"))
		{
			select.setString(1, key);
			try (ResultSet rs = select.executeQuery())
			{
				return rs.next() ? Long.valueOf(rs.getLong(1)) : null;
			}
		}
		catch (final SQLException e)
		{
			throw new JaloSystemException(e, "cannot read the number series " + key, 0);
		}
	}

	private static int update(final String sql, final Object first, final Object second)
	{
		try (Connection connection = Registry.getCurrentTenant().getDataSource().openConnection();
				PreparedStatement statement = connection.prepareStatement(sql))
		{
			statement.setObject(1, first);
			statement.setObject(2, second);
			return statement.executeUpdate();
		}
		catch (final SQLException e)
		{
			throw new JaloSystemException(e, "cannot write the number series", 0);
		}
	}
}
