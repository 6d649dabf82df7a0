package de.hybris.platform.util.jdbc;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentSkipListSet;


/**
 * One table of a {@link DBSchema}: its columns and the names of its indexes, both looked up case-insensitively.
 */
public class DBTable
{
	private final String name;
	private final Map<String, DBColumn> columns = new TreeMap<String, DBColumn>(String.CASE_INSENSITIVE_ORDER);
	private final Set<String> indexes = new ConcurrentSkipListSet<String>(String.CASE_INSENSITIVE_ORDER);

	DBTable(final String name)
	{
		this.name = name;
	}

	/**
	 * @return the name as the database stores it (upper case for unquoted names on HSQLDB)
	 */
	public String getName()
	{
		return name;
	}

	void addColumn(final DBColumn column)
	{
		columns.put(column.getColumnName(), column);
	}

	/**
	 * @return the column of that name, whatever its case, or null if the table has none
	 */
	public DBColumn getColumn(final String columnName)
	{
		return columnName == null ? null : columns.get(columnName);
	}

	public boolean indexExists(final String indexName)
	{
		return indexName != null && indexes.contains(indexName);
	}

	/**
	 * Records an index that exists in the database, e.g. one just created.
	 */
	public void addExistingIndex(final String indexName)
	{
		if (indexName != null)
		{
			indexes.add(indexName);
		}
	}

	@Override
	public String toString()
	{
		return name + columns.values() + " indexes " + indexes;
	}
}
