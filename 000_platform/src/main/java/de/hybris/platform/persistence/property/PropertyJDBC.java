/*
 * Reads and writes the property storage of items: the property columns of the item's table row,
 * one row per item and language in a localized table, and name/value rows in a dump table. Reads
 * and writes exchange EJBPropertyRowCache objects, and the TypeInfoMap supplies table names and
 * the column of each property name. On writing, getChangeData turns a row's changed names into
 * three index-aligned lists of column names, values and value writers, which the SQL builders and
 * bind consume in the same order. Each public method gets its own connection and closes it, and
 * SQL failures are rethrown as HJMPException.
 */
package de.hybris.platform.persistence.property;

import de.hybris.platform.core.ItemDeployment;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.persistence.hjmp.HJMPException;
import de.hybris.platform.persistence.property.TypeInfoMap.PropertyColumnInfo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


/**
 * Reads and writes the property values of items: the property columns of their item table, their rows in the
 * localized table (one per language) and their dump properties.
 */
public final class PropertyJDBC
{
	private static final JDBCValueMappings MAPPINGS = JDBCValueMappings.getInstance();
	/**
	 * LANGPK value given to dump properties that have no language; readDumpProperties groups them
	 * under key 0.
	 */
	private static final long UNLOCALIZED = 0L;

	private PropertyJDBC()
	{
		// static access only
	}

	private static Connection getConnection() throws SQLException
	{
		// Opens a fresh connection from the current tenant's data source, which each caller closes
		// with try-with-resources.
		return Registry.getCurrentTenant().getDataSource().getConnection();
	}

	/**
	 * Reads the property row of an item: its unlocalized columns (language null) or its localized row of a language.
	 */
	public static EJBPropertyRowCache getProperties(final TypeInfoMap infos, final PK itemPK, final PK typePK, final PK langPK,
			final long version)
	{
		final boolean localized = langPK != null;
		// If no columns are configured there is nothing to read, so no query is run and an empty
		// row marked not stored is returned.
		if (!infos.hasInfos(localized) || infos.getInfos(localized).isEmpty())
		{
			return new EJBPropertyRowCache(langPK, version, false);
		}
		// The localized table is keyed by item and language, while the item table is keyed by PK
		// alone.
		final String sql = localized ? "SELECT * FROM " + infos.getTableName(true) + " WHERE ITEMPK = ? AND LANGPK = ?"
				: "SELECT * FROM " + infos.getTableName(false) + " WHERE PK = ?";
		try (Connection connection = getConnection(); PreparedStatement statement = connection.prepareStatement(sql))
		{
			statement.setLong(1, itemPK.getLongValue());
			if (localized)
			{
				statement.setLong(2, langPK.getLongValue());
			}
			try (ResultSet rs = statement.executeQuery())
			{
				// Only the first matching row is read. When there is none, the empty row is marked
				// not stored, so a later localized write inserts instead of updating.
				return rs.next() ? readRow(rs, langPK, version, infos, localized) : new EJBPropertyRowCache(langPK, version, false);
			}
		}
		catch (final SQLException e)
		{
			throw new HJMPException("cannot read properties of " + itemPK, e);
		}
	}

	/**
	 * Reads the unlocalized property columns of the current row of a result set over the item table.
	 */
	public static EJBPropertyRowCache readPropertyRow(final ResultSet rs, final PK itemPK, final PK typePK, final PK langPK,
			final long version, final TypeInfoMap infos) throws SQLException
	{
		// The caller positions the result set, and a non-null langPK makes this read the localized
		// column infos.
		return readRow(rs, langPK, version, infos, langPK != null);
	}

	private static EJBPropertyRowCache readRow(final ResultSet rs, final PK langPK, final long version, final TypeInfoMap infos,
			final boolean localized) throws SQLException
	{
		// Marked stored because the row came from the database, and values are put through
		// loadProperty, so none of them counts as changed.
		final EJBPropertyRowCache row = new EJBPropertyRowCache(langPK, version, true);
		final Set<String> columns = getColumnNames(rs);
		for (final PropertyColumnInfo info : infos.getInfos(localized))
		{
			// Only columns present in the result set are loaded. A missing column leaves its
			// property absent, so hasProperty is false, rather than setting it to null.
			if (columns.contains(info.getColumnName().toUpperCase()))
			{
				row.loadProperty(info.getPropertyName(), MAPPINGS.getValueReader(info.getJavaClass()).getValue(rs, info.getColumnName()));
			}
		}
		return row;
	}

	private static Set<String> getColumnNames(final ResultSet rs) throws SQLException
	{
		final ResultSetMetaData metaData = rs.getMetaData();
		final Set<String> columns = new HashSet<>();
		for (int i = 1; i <= metaData.getColumnCount(); i++)
		{
			// Labels are upper-cased, as are the info column names compared with them, so the
			// match ignores the case that the database reports.
			columns.add(metaData.getColumnLabel(i).toUpperCase());
		}
		return columns;
	}

	/**
	 * @return the changed columns of a property row: their names, their values and the writers of the values
	 */
	public static List[] getChangeData(final TypeInfoMap infos, final EJBPropertyRowCache row, final boolean localized)
	{
		final List<String> columns = new ArrayList<>();
		final List<Object> values = new ArrayList<>();
		final List<JDBCValueMappings.ValueWriter> writers = new ArrayList<>();
		// Follows the row's change order. The three lists share each index, which bind relies on
		// to pair column, value and writer.
		for (final String name : row.getChangedNames())
		{
			final PropertyColumnInfo info = infos.getInfo(name, localized);
			// Changed names that have no column for this kind (localized or not) are left out of
			// the SQL.
			if (info != null)
			{
				columns.add(info.getColumnName());
				values.add(row.getProperty(name));
				writers.add(MAPPINGS.getValueWriter(info.getJavaClass()));
			}
		}
		return new List[]
		{ columns, values, writers };
	}

	/**
	 * Writes the changed values of a property row: into the item's row of the item table, or into its row of the
	 * row's language in the localized table, which is created if it doesn't exist.
	 */
	public static void writeProperties(final EJBPropertyRowCache row, final PK itemPK, final PK typePK,
			final TypeInfoMap infos, final boolean localized)
	{
		final List[] data = getChangeData(infos, row, localized);
		// With nothing to write, the changes are still marked written, which also clears changed
		// names that have no column.
		if (data[0].isEmpty())
		{
			row.wroteChanges(true);
			return;
		}
		try (Connection connection = getConnection())
		{
			int updated = 0;
			// Unlocalized rows are always updated. A localized row that is not yet stored skips
			// the update and goes straight to the insert below.
			if (!localized || row.isStored())
			{
				final StringBuilder sql = new StringBuilder("UPDATE ").append(infos.getTableName(localized)).append(" SET ");
				for (int i = 0; i < data[0].size(); i++)
				{
					sql.append(i > 0 ? ", " : "").append(data[0].get(i)).append(" = ?");
				}
				sql.append(localized ? " WHERE ITEMPK = ? AND LANGPK = ?" : " WHERE PK = ?");
				try (PreparedStatement statement = connection.prepareStatement(sql.toString()))
				{
					// bind returns the next free index. For example, two changed columns take
					// indexes 1 and 2, the item PK takes 3 and the language takes 4.
					int index = bind(statement, data, 1);
					statement.setLong(index++, itemPK.getLongValue());
					if (localized)
					{
						statement.setLong(index, row.getLang().getLongValue());
					}
					updated = statement.executeUpdate();
				}
			}
			// Zero updated rows means the localized row does not exist yet, whether it was never
			// stored or was removed meanwhile. An unlocalized update that matches no row inserts
			// nothing.
			if (localized && updated == 0)
			{
				final StringBuilder sql = new StringBuilder("INSERT INTO ").append(infos.getTableName(true))
						.append(" (ITEMPK, ITEMTYPEPK, LANGPK");
				for (final Object column : data[0])
				{
					sql.append(", ").append(column);
				}
				sql.append(") VALUES (?, ?, ?");
				for (int i = 0; i < data[0].size(); i++)
				{
					sql.append(", ?");
				}
				sql.append(')');
				try (PreparedStatement statement = connection.prepareStatement(sql.toString()))
				{
					statement.setLong(1, itemPK.getLongValue());
					// Goes through the PK writer, so a null type PK is written as a BIGINT NULL.
					MAPPINGS.PK_WRITER.setValue(statement, 2, typePK);
					statement.setLong(3, row.getLang().getLongValue());
					bind(statement, data, 4);
					statement.executeUpdate();
				}
			}
		}
		catch (final SQLException e)
		{
			throw new HJMPException("cannot write properties of " + itemPK, e);
		}
		// Reached only when no SQLException was thrown, so a failed write leaves the changes
		// pending.
		row.wroteChanges(true);
	}

	private static int bind(final PreparedStatement statement, final List[] data, final int start) throws SQLException
	{
		int index = start;
		for (int i = 0; i < data[0].size(); i++)
		{
			((JDBCValueMappings.ValueWriter) data[2].get(i)).setValue(statement, index++, data[1].get(i));
		}
		return index;
	}

	/**
	 * @return the dump properties of an item, by language (0 for unlocalized ones) and name
	 */
	public static Map<Long, Map<String, Object>> readDumpProperties(final PK itemPK)
	{
		final Map<Long, Map<String, Object>> result = new HashMap<>();
		try (Connection connection = getConnection();
				PreparedStatement statement = connection.prepareStatement(
						"SELECT NAME, LANGPK, VALUE1 FROM " + ItemDeployment.DUMP_PROPERTY_TABLE + " WHERE ITEMPK = ?"))
		{
			statement.setLong(1, itemPK.getLongValue());
			try (ResultSet rs = statement.executeQuery())
			{
				while (rs.next())
				{
					// Groups by language, with 0 for unlocalized values and also for a NULL
					// LANGPK, since getLong answers 0. A repeated name within one language keeps
					// the last row read.
					result.computeIfAbsent(Long.valueOf(rs.getLong("LANGPK")), k -> new HashMap<>())
							.put(rs.getString("NAME"), MAPPINGS.getValueReader(Object.class).getValue(rs, "VALUE1"));
				}
			}
		}
		catch (final SQLException e)
		{
			throw new HJMPException("cannot read dump properties of " + itemPK, e);
		}
		return result;
	}

	/**
	 * Writes a dump property of an item; a null value removes it.
	 */
	public static void writeDumpProperty(final PK itemPK, final PK typePK, final String name, final PK langPK,
			final Object value)
	{
		// Matches the key used by readDumpProperties and by the delete below.
		final long lang = langPK == null ? UNLOCALIZED : langPK.getLongValue();
		try (Connection connection = getConnection())
		{
			// Deleting before inserting replaces any earlier value of the same item, name and
			// language instead of adding a second row.
			try (PreparedStatement statement = connection.prepareStatement(
					"DELETE FROM " + ItemDeployment.DUMP_PROPERTY_TABLE + " WHERE ITEMPK = ? AND NAME = ? AND LANGPK = ?"))
			{
				statement.setLong(1, itemPK.getLongValue());
				statement.setString(2, name);
				statement.setLong(3, lang);
				statement.executeUpdate();
			}
			// A null value stops after the delete, which removes the property.
			if (value != null)
			{
				try (PreparedStatement statement = connection.prepareStatement("INSERT INTO " + ItemDeployment.DUMP_PROPERTY_TABLE
						+ " (ITEMPK, ITEMTYPEPK, NAME, LANGPK, VALUE1) VALUES (?, ?, ?, ?, ?)"))
				{
					statement.setLong(1, itemPK.getLongValue());
					MAPPINGS.PK_WRITER.setValue(statement, 2, typePK);
					statement.setString(3, name);
					statement.setLong(4, lang);
					MAPPINGS.getValueWriter(Object.class).setValue(statement, 5, value);
					statement.executeUpdate();
				}
			}
		}
		catch (final SQLException e)
		{
			throw new HJMPException("cannot write dump property " + name + " of " + itemPK, e);
		}
	}

	/**
	 * Removes the localized rows and the dump properties of an item.
	 */
	public static void removeAllProperties(final TypeInfoMap infos, final PK itemPK)
	{
		try (Connection connection = getConnection())
		{
			// The localized table is touched only when the type has localized columns. The
			// unlocalized values in the item table are not removed here.
			if (infos.hasInfos(true))
			{
				try (PreparedStatement statement = connection
						.prepareStatement("DELETE FROM " + infos.getTableName(true) + " WHERE ITEMPK = ?"))
				{
					statement.setLong(1, itemPK.getLongValue());
					statement.executeUpdate();
				}
			}
			// Dump properties are removed for every item, whatever its infos.
			try (PreparedStatement statement = connection
					.prepareStatement("DELETE FROM " + ItemDeployment.DUMP_PROPERTY_TABLE + " WHERE ITEMPK = ?"))
			{
				statement.setLong(1, itemPK.getLongValue());
				statement.executeUpdate();
			}
		}
		catch (final SQLException e)
		{
			throw new HJMPException("cannot remove properties of " + itemPK, e);
		}
	}
}
