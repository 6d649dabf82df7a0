package de.hybris.platform.servicelayer.keygenerator.impl;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.persistence.numberseries.SerialNumberGenerator;
import de.hybris.platform.servicelayer.keygenerator.KeyGenerator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;


/**
 * Draws keys from a number series of the tenant (the table of {@link SerialNumberGenerator}), on a connection of its
 * own, so that a key once drawn is never handed out again, whatever the caller's transaction does. A key is the next
 * number of the series, left-padded with zeros to the configured number of digits.
 */
public class PersistentKeyGenerator implements KeyGenerator
{
	private String key;
	private int digits;
	private long start;

	@Override
	public Object generate()
	{
		return StringUtils.leftPad(Long.toString(fetchNext()), digits, '0');
	}

	/**
	 * @return a new key; the keys of this generator don't depend on the object
	 */
	public Object generateFor(final Object object)
	{
		return generate();
	}

	/**
	 * Starts the series again: the next key is the start value.
	 */
	public void reset()
	{
		try (Connection connection = Registry.getCurrentTenant().getDataSource().openConnection();
				PreparedStatement delete = connection
						.prepareStatement("DELETE FROM " + SerialNumberGenerator.TABLE + " WHERE SeriesKey = ?"))
		{
			delete.setString(1, key);
			delete.executeUpdate();
		}
		catch (final SQLException e)
		{
			throw new JaloSystemException(e, "cannot reset the number series " + key, 0);
		}
	}

	/**
	 * @return the next value of the series, the start value for a series not drawn from yet
	 */
	protected synchronized long fetchNext()
	{
		try (Connection connection = Registry.getCurrentTenant().getDataSource().openConnection())
		{
			connection.setAutoCommit(false);
			try
			{
				final long next;
				try (PreparedStatement update = connection.prepareStatement(
						"UPDATE " + SerialNumberGenerator.TABLE + " SET CurrentValue = CurrentValue + 1 WHERE SeriesKey = ?"))
				{
					update.setString(1, key);
					if (update.executeUpdate() == 0)
					{
						try (PreparedStatement insert = connection.prepareStatement(
								"INSERT INTO " + SerialNumberGenerator.TABLE + " (SeriesKey, CurrentValue) VALUES (?, ?)"))
						{
							insert.setString(1, key);
							insert.setLong(2, start);
							insert.executeUpdate();
						}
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
				return next;
			}
			catch (final SQLException e)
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

	@Required
	public void setKey(final String key)
	{
		this.key = key;
	}

	@Required
	public void setDigits(final int digits)
	{
		this.digits = digits;
	}

	public void setStart(final long start)
	{
		this.start = start;
	}
}
