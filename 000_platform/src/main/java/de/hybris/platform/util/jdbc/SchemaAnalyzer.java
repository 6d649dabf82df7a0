package de.hybris.platform.util.jdbc;

import de.hybris.platform.persistence.property.JDBCValueMappings;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;


/**
 * Reads tables, their columns and their index names from the JDBC metadata into a {@link DBSchema}.
 */
public final class SchemaAnalyzer
{
	private static final String[] TABLE_TYPES =
	{ "TABLE" };

	private SchemaAnalyzer()
	{
		// static access only
	}

	/**
	 * Reads those of the given tables and of the localized property tables beside them that exist, in the connection's
	 * current schema where the driver tells it. Names match whatever their case, so unquoted names that the database
	 * stores in upper case are found.
	 *
	 * @param catalogName
	 *           the catalog to read, null for any
	 * @param tableNames
	 *           the tables wanted; names that have no table are left out of the result
	 */
	public static DBSchema readTableMetaData(final String catalogName, final DatabaseMetaData metaData,
			final Collection<String> tableNames) throws SQLException
	{
		final DBSchema schema = new DBSchema();
		if (tableNames == null || tableNames.isEmpty())
		{
			return schema;
		}
		final Set<String> wanted = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
		for (final String name : tableNames)
		{
			if (name != null)
			{
				wanted.add(name);
				wanted.add(name + JDBCValueMappings.LOC_TABLE_POSTFIX);
			}
		}

		final String schemaName = getCurrentSchema(metaData);
		final String schemaPattern = schemaName == null ? null : escape(schemaName, metaData.getSearchStringEscape());

		// tables by schema and name as stored
		final Map<String, DBTable> found = new HashMap<String, DBTable>();
		final Map<DBTable, String> schemaOfTable = new HashMap<DBTable, String>();
		try (ResultSet rs = metaData.getTables(catalogName, schemaPattern, "%", TABLE_TYPES))
		{
			while (rs.next())
			{
				final String tableName = rs.getString("TABLE_NAME");
				// the first table of a name wins if several differ only in case
				if (tableName != null && wanted.contains(tableName) && !schema.tableExists(tableName))
				{
					final String tableSchema = rs.getString("TABLE_SCHEM");
					final DBTable table = new DBTable(tableName);
					schema.addTable(table);
					found.put(key(tableSchema, tableName), table);
					schemaOfTable.put(table, tableSchema);
				}
			}
		}
		if (found.isEmpty())
		{
			return schema;
		}

		try (ResultSet rs = metaData.getColumns(catalogName, schemaPattern, "%", "%"))
		{
			while (rs.next())
			{
				final DBTable table = found.get(key(rs.getString("TABLE_SCHEM"), rs.getString("TABLE_NAME")));
				if (table != null)
				{
					table.addColumn(readColumn(table, rs));
				}
			}
		}

		for (final Map.Entry<DBTable, String> entry : schemaOfTable.entrySet())
		{
			final DBTable table = entry.getKey();
			try (ResultSet rs = metaData.getIndexInfo(catalogName, entry.getValue(), table.getName(), false, true))
			{
				while (rs.next())
				{
					if (rs.getShort("TYPE") != DatabaseMetaData.tableIndexStatistic)
					{
						table.addExistingIndex(rs.getString("INDEX_NAME"));
					}
				}
			}
		}
		return schema;
	}

	private static DBColumn readColumn(final DBTable table, final ResultSet rs) throws SQLException
	{
		final String name = rs.getString("COLUMN_NAME");
		final int dataType = rs.getInt("DATA_TYPE");
		final String typeName = rs.getString("TYPE_NAME");
		final int size = rs.getInt("COLUMN_SIZE");
		final int digits = rs.getInt("DECIMAL_DIGITS");
		final Integer scale = rs.wasNull() ? null : Integer.valueOf(digits);
		final int nullable = rs.getInt("NULLABLE");
		final Boolean isNullable;
		if (nullable == DatabaseMetaData.columnNoNulls)
		{
			isNullable = Boolean.FALSE;
		}
		else if (nullable == DatabaseMetaData.columnNullable)
		{
			isNullable = Boolean.TRUE;
		}
		else
		{
			isNullable = null;
		}
		return new DBColumn(table, name, dataType, typeName, size, scale, isNullable);
	}

	/**
	 * Tables of other schemas are not seen by unqualified statements, so only the current schema is read; null
	 * (every schema) if the driver cannot tell it.
	 */
	private static String getCurrentSchema(final DatabaseMetaData metaData)
	{
		try
		{
			return metaData.getConnection() == null ? null : metaData.getConnection().getSchema();
		}
		catch (final SQLException | AbstractMethodError | UnsupportedOperationException e)
		{
			return null;
		}
	}

	/**
	 * Escapes the wildcards of a metadata search pattern, so that e.g. an underscore matches only itself.
	 */
	private static String escape(final String name, final String escape)
	{
		if (escape == null || escape.isEmpty())
		{
			return name;
		}
		final StringBuilder sb = new StringBuilder(name.length() + 4);
		for (final char c : name.toCharArray())
		{
			if (c == '_' || c == '%' || escape.indexOf(c) >= 0)
			{
				sb.append(escape);
			}
			sb.append(c);
		}
		return sb.toString();
	}

	private static String key(final String schemaName, final String tableName)
	{
		return schemaName + "\u0000" + tableName;
	}
}
