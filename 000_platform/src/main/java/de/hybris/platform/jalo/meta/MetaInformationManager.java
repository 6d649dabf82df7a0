/*
 * Stores serializable values by string key as Java-serialized bytes in one database table of the
 * current tenant. Each public method opens its own connection through connection(), which creates
 * the table first if it is missing, and closes it before returning. setProperty writes a value by
 * updating the key's row, or by inserting one when no row exists. getProperty deserializes the
 * stored bytes. A null value deletes the row, so a removed key reads back as null, the same as a
 * key that was never set.
 */
package de.hybris.platform.jalo.meta;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloSystemException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;


/**
 * The meta information of the current tenant's system: serializable values by key, kept in the table
 * {@value #TABLE} (created with its first use).
 */
public final class MetaInformationManager
{
	public static final String TABLE = "metainformation";

	private static final MetaInformationManager INSTANCE = new MetaInformationManager();

	private MetaInformationManager()
	{
		// one instance
	}

	public static MetaInformationManager getInstance()
	{
		return INSTANCE;
	}

	/**
	 * @return the value of the key, null if there is none
	 */
	public Object getProperty(final String key)
	{
		try (Connection connection = connection();
				PreparedStatement select = connection.prepareStatement("SELECT PropValue FROM " + TABLE + " WHERE PropKey = ?"))
		{
			select.setString(1, key);
			try (ResultSet rs = select.executeQuery())
			{
				if (!rs.next())
				{
					return null;
				}
				// The bytes are those written by setProperty; a stored class that this class
				// loader can't find raises ClassNotFoundException, wrapped below.
				try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(rs.getBytes(1))))
				{
					return in.readObject();
				}
			}
		}
		catch (final SQLException | IOException | ClassNotFoundException e)
		{
			throw new JaloSystemException(e, "cannot read the meta information " + key, 0);
		}
	}

	/**
	 * Sets the value of the key; null removes it.
	 */
	public void setProperty(final String key, final Object value)
	{
		if (value == null)
		{
			removeProperty(key);
			return;
		}
		try (Connection connection = connection();
				PreparedStatement update = connection.prepareStatement("UPDATE " + TABLE + " SET PropValue = ? WHERE PropKey = ?");
				PreparedStatement insert = connection.prepareStatement("INSERT INTO " + TABLE + " (PropKey, PropValue) VALUES (?, ?)"))
		{
			final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			try (ObjectOutputStream out = new ObjectOutputStream(bytes))
			{
				// A value that isn't Serializable fails this cast with a ClassCastException, which
				// isn't caught here and so reaches the caller unwrapped.
				out.writeObject((Serializable) value);
			}
			update.setBytes(1, bytes.toByteArray());
			update.setString(2, key);
			// executeUpdate returns the number of rows changed, so 0 means the key has no row yet
			// and an insert is needed.
			if (update.executeUpdate() == 0)
			{
				insert.setString(1, key);
				insert.setBytes(2, bytes.toByteArray());
				try
				{
					insert.executeUpdate();
				}
				catch (final SQLException e)
				{
					// inserted at the same time by another caller: overwrite its value
					if (update.executeUpdate() == 0)
					{
						throw e;
					}
				}
			}
		}
		catch (final SQLException | IOException e)
		{
			throw new JaloSystemException(e, "cannot write the meta information " + key, 0);
		}
	}

	public void removeProperty(final String key)
	{
		try (Connection connection = connection();
				PreparedStatement delete = connection.prepareStatement("DELETE FROM " + TABLE + " WHERE PropKey = ?"))
		{
			delete.setString(1, key);
			delete.executeUpdate();
		}
		catch (final SQLException e)
		{
			throw new JaloSystemException(e, "cannot remove the meta information " + key, 0);
		}
	}

	/**
	 * @return a connection of the tenant's data source, its table created if it is missing
	 */
	private static Connection connection() throws SQLException
	{
		// No connection is pooled or cached here: every call opens a new one and checks the
		// table's metadata again.
		final Connection connection = Registry.getCurrentTenant().getDataSource().getConnection();
		try
		{
			final DatabaseMetaData meta = connection.getMetaData();
			// getTables matches the name as the database stores it. On a database that keeps
			// upper-case identifiers, "metainformation" is looked up as "METAINFORMATION", because
			// the unquoted CREATE TABLE below is folded the same way.
			final String name = meta.storesLowerCaseIdentifiers() ? TABLE.toLowerCase()
					: meta.storesUpperCaseIdentifiers() ? TABLE.toUpperCase() : TABLE;
			try (ResultSet rs = meta.getTables(null, null, name, null))
			{
				if (!rs.next())
				{
					try (Statement statement = connection.createStatement())
					{
						statement.execute("CREATE TABLE " + TABLE + " (PropKey VARCHAR(255) NOT NULL PRIMARY KEY, PropValue VARBINARY(16777216))");
					}
				}
			}
		}
		catch (final SQLException | RuntimeException e)
		{
			// The caller never receives this connection on failure, so it is closed here, and a
			// failure to close is attached to the original exception.
			try
			{
				connection.close();
			}
			catch (final SQLException suppressed)
			{
				e.addSuppressed(suppressed);
			}
			throw e;
		}
		return connection;
	}
}
