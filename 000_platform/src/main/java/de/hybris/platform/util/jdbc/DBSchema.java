package de.hybris.platform.util.jdbc;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;


/**
 * The tables of a database as read by {@link SchemaAnalyzer}, by case-insensitive name; kept in step with
 * later table and index changes through {@link #addExistingTable(String)} and {@link #remove(String)}.
 */
public class DBSchema
{
	private final Map<String, DBTable> tables = new ConcurrentSkipListMap<String, DBTable>(String.CASE_INSENSITIVE_ORDER);

	DBSchema()
	{
		// created by SchemaAnalyzer
	}

	void addTable(final DBTable table)
	{
		tables.put(table.getName(), table);
	}

	public boolean tableExists(final String tableName)
	{
		return getTable(tableName) != null;
	}

	/**
	 * @return the table of that name, whatever its case, or null if the schema has none
	 */
	public DBTable getTable(final String tableName)
	{
		return tableName == null ? null : tables.get(tableName);
	}

	/**
	 * Records a table that exists in the database but is not yet known here, without columns or indexes.
	 *
	 * @return the table now known under that name (the one already known, if any)
	 */
	public DBTable addExistingTable(final String tableName)
	{
		if (tableName == null)
		{
			throw new IllegalArgumentException("table name must not be null");
		}
		return tables.computeIfAbsent(tableName, DBTable::new);
	}

	/**
	 * Forgets a table that was dropped; unknown names are ignored.
	 *
	 * @return the removed table, or null if none was known under that name
	 */
	public DBTable remove(final String tableName)
	{
		return tableName == null ? null : tables.remove(tableName);
	}

	public int getAllTablesCount()
	{
		return tables.size();
	}

	@Override
	public String toString()
	{
		return "DBSchema" + tables.keySet();
	}
}
