package de.hybris.platform.persistence.property;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;


/**
 * The property columns of one item table and of the localized table beside it, as the attributes of the types
 * stored there ask for them.
 */
public class PropertyTableDefinition
{
	private final String tableName;
	private final int itemTypeCode;
	private final String dumpTableName;
	private final Map<String, Column> unlocalized = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final Map<String, Column> localized = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	public PropertyTableDefinition(final String tableName, final int itemTypeCode, final String dumpTableName)
	{
		this.tableName = tableName;
		this.itemTypeCode = itemTypeCode;
		this.dumpTableName = dumpTableName;
	}

	public void addColumn(final String columnName, final String propertyName, final Class<?> javaClass,
			final String sqlColumnDescription, final boolean isLocalized)
	{
		(isLocalized ? localized : unlocalized).put(columnName, new Column(propertyName, javaClass, sqlColumnDescription));
	}

	public String getTableName(final boolean isLocalized)
	{
		return isLocalized ? tableName + JDBCValueMappings.LOC_TABLE_POSTFIX : tableName;
	}

	public int getItemTypeCode()
	{
		return itemTypeCode;
	}

	public String getDumpTableName()
	{
		return dumpTableName;
	}

	public Set<String> getColumnNames(final boolean isLocalized)
	{
		return Collections.unmodifiableSet((isLocalized ? localized : unlocalized).keySet());
	}

	/**
	 * @return the Java class of the column's values, or null if the table has no such column
	 */
	public Class getColumnDefinition(final String columnName, final boolean isLocalized)
	{
		final Column column = (isLocalized ? localized : unlocalized).get(columnName);
		return column == null ? null : column.javaClass;
	}

	/**
	 * @return the SQL type that the attribute declares for the column, or null for the one of its Java class
	 */
	public String getSqlColumnDescription(final String columnName, final boolean isLocalized)
	{
		final Column column = (isLocalized ? localized : unlocalized).get(columnName);
		return column == null ? null : column.sqlColumnDescription;
	}

	public String getColumnPropertyName(final String columnName, final boolean isLocalized)
	{
		final Column column = (isLocalized ? localized : unlocalized).get(columnName);
		return column == null ? null : column.propertyName;
	}

	private static final class Column
	{
		private final String propertyName;
		private final Class<?> javaClass;
		private final String sqlColumnDescription;

		Column(final String propertyName, final Class<?> javaClass, final String sqlColumnDescription)
		{
			this.propertyName = propertyName;
			this.javaClass = javaClass;
			this.sqlColumnDescription = sqlColumnDescription;
		}
	}
}
