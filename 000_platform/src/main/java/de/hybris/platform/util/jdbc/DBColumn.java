package de.hybris.platform.util.jdbc;

import java.sql.Types;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;


/**
 * One column of a {@link DBTable} as the JDBC metadata describes it: name, SQL type, size or precision, scale
 * and nullability.
 */
public class DBColumn
{
	/**
	 * Type names whose size is written in parentheses after them, e.g. VARCHAR(255) or CLOB(1073741824).
	 */
	private static final Set<String> SIZED_TYPES = new HashSet<String>(Arrays.asList("CHAR", "CHARACTER", "NCHAR",
			"VARCHAR", "NVARCHAR", "VARCHAR2", "NVARCHAR2", "VARCHAR_IGNORECASE", "CHARACTER VARYING", "CHAR VARYING",
			"LONGVARCHAR", "LONGNVARCHAR", "BINARY", "VARBINARY", "BINARY VARYING", "LONGVARBINARY", "RAW", "CLOB", "NCLOB",
			"BLOB", "BIT", "BIT VARYING"));

	/**
	 * Type names written with precision and scale, e.g. DECIMAL(30,8).
	 */
	private static final Set<String> DECIMAL_TYPES = new HashSet<String>(Arrays.asList("DECIMAL", "NUMERIC", "DEC",
			"NUMBER"));

	private final DBTable table;
	private final String columnName;
	private final int dataType;
	private final String typeName;
	private final int size;
	private final Integer scale;
	private final Boolean nullable;

	/**
	 * @param dataType
	 *           the {@link Types} constant
	 * @param size
	 *           COLUMN_SIZE: length, precision or, for date and time types, the length of their text
	 * @param scale
	 *           DECIMAL_DIGITS, null where it does not apply
	 * @param nullable
	 *           null if the database does not tell
	 */
	DBColumn(final DBTable table, final String columnName, final int dataType, final String typeName, final int size,
			final Integer scale, final Boolean nullable)
	{
		this.table = table;
		this.columnName = columnName;
		this.dataType = dataType;
		this.typeName = typeName == null ? "" : typeName.trim().toUpperCase(Locale.ROOT);
		this.size = size;
		this.scale = scale;
		this.nullable = nullable;
	}

	public DBTable getTable()
	{
		return table;
	}

	public String getColumnName()
	{
		return columnName;
	}

	/**
	 * The column's type as it would be written in a CREATE TABLE, e.g. <code>VARCHAR(255)</code>, <code>BIGINT</code>,
	 * <code>DECIMAL(30,8)</code> or <code>TIMESTAMP</code>; a default precision of a date or time type is left out.
	 */
	public String getSQLTypeDefinition()
	{
		if (SIZED_TYPES.contains(typeName))
		{
			final boolean onlyBit = "BIT".equals(typeName) && size <= 1;
			return size > 0 && !onlyBit ? typeName + "(" + size + ")" : typeName;
		}
		if (DECIMAL_TYPES.contains(typeName) || dataType == Types.DECIMAL || dataType == Types.NUMERIC)
		{
			if (size <= 0)
			{
				return typeName;
			}
			final int digits = scale == null ? 0 : scale.intValue();
			return digits > 0 ? typeName + "(" + size + "," + digits + ")" : typeName + "(" + size + ")";
		}
		switch (dataType)
		{
			case Types.TIMESTAMP:
				return withFraction("TIMESTAMP", fraction(19, 0), 6, "");
			case Types.TIMESTAMP_WITH_TIMEZONE:
				return withFraction("TIMESTAMP", fraction(19, 6), 6, " WITH TIME ZONE");
			case Types.TIME:
				return withFraction("TIME", fraction(8, 0), 0, "");
			case Types.TIME_WITH_TIMEZONE:
				return withFraction("TIME", fraction(8, 6), 0, " WITH TIME ZONE");
			default:
				return typeName;
		}
	}

	/**
	 * Digits of the fraction of seconds: DECIMAL_DIGITS where given, otherwise from COLUMN_SIZE, the length of the
	 * value as text (e.g. 26 for <code>yyyy-mm-dd hh:mm:ss.ffffff</code>).
	 */
	private int fraction(final int lengthWithoutFraction, final int zoneLength)
	{
		if (scale != null)
		{
			return scale.intValue();
		}
		final int rest = size - lengthWithoutFraction - zoneLength;
		return rest > 1 ? rest - 1 : 0;
	}

	private String withFraction(final String baseName, final int fraction, final int defaultFraction, final String suffix)
	{
		if (!typeName.startsWith(baseName))
		{
			// e.g. DATETIME of another database: keep its own name
			return typeName;
		}
		return fraction == defaultFraction || size <= 0 ? baseName + suffix : baseName + "(" + fraction + ")" + suffix;
	}

	@Override
	public String toString()
	{
		return (table == null ? "" : table.getName() + ".") + columnName + " " + getSQLTypeDefinition()
				+ (Boolean.FALSE.equals(nullable) ? " NOT NULL" : "");
	}
}
