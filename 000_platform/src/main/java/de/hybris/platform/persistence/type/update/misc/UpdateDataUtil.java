package de.hybris.platform.persistence.type.update.misc;

import de.hybris.platform.util.jdbc.DBColumn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


/**
 * Compares a column as it is in the database with the SQL type definition that the type system asks for, to find
 * the columns whose definition changed.
 */
public final class UpdateDataUtil
{
	/**
	 * A trailing NULL or NOT NULL clause (but not DEFAULT NULL), on an upper-case definition.
	 */
	private static final Pattern NULLABILITY = Pattern.compile("(?<!DEFAULT)\\s+(NOT\\s+)?NULL\\s*$");

	/**
	 * A size, with an optional K, M or G multiplier and an optional unit, e.g. <code>1G</code> or
	 * <code>10 CHARACTERS</code>; whitespace is already removed.
	 */
	private static final Pattern SIZE = Pattern.compile("^(\\d+)([KMG])?(CHARACTERS|CHARACTER|CHAR|OCTETS|BYTE)?$");

	/**
	 * Type names (without whitespace) and the name under which the database (HSQLDB) stores the type.
	 */
	private static final Map<String, String> SYNONYMS = new HashMap<String, String>();

	/**
	 * The size a type gets in HSQLDB when a definition gives none.
	 */
	private static final Map<String, List<String>> DEFAULT_SIZES = new HashMap<String, List<String>>();

	/**
	 * Types that HSQLDB stores without the precision given for them.
	 */
	private static final Set<String> PRECISION_IGNORED = new HashSet<String>(Arrays.asList("DOUBLE"));

	private static final List<String> LONG_SIZE = Collections.singletonList("16777216");

	static
	{
		SYNONYMS.put("INT", "INTEGER");
		SYNONYMS.put("DEC", "DECIMAL");
		SYNONYMS.put("NUMERIC", "DECIMAL");
		SYNONYMS.put("CHARACTER", "CHAR");
		SYNONYMS.put("NCHAR", "CHAR");
		SYNONYMS.put("NATIONALCHARACTER", "CHAR");
		SYNONYMS.put("NATIONALCHAR", "CHAR");
		SYNONYMS.put("CHARVARYING", "VARCHAR");
		SYNONYMS.put("CHARACTERVARYING", "VARCHAR");
		SYNONYMS.put("NVARCHAR", "VARCHAR");
		SYNONYMS.put("NVARCHAR2", "VARCHAR");
		SYNONYMS.put("VARCHAR2", "VARCHAR");
		SYNONYMS.put("NCHARVARYING", "VARCHAR");
		SYNONYMS.put("NATIONALCHARVARYING", "VARCHAR");
		SYNONYMS.put("NATIONALCHARACTERVARYING", "VARCHAR");
		SYNONYMS.put("LONGVARCHAR", "VARCHAR");
		SYNONYMS.put("LONGNVARCHAR", "VARCHAR");
		SYNONYMS.put("BINARYVARYING", "VARBINARY");
		SYNONYMS.put("LONGVARBINARY", "VARBINARY");
		SYNONYMS.put("CHARACTERLARGEOBJECT", "CLOB");
		SYNONYMS.put("CHARLARGEOBJECT", "CLOB");
		SYNONYMS.put("NCLOB", "CLOB");
		SYNONYMS.put("BINARYLARGEOBJECT", "BLOB");
		SYNONYMS.put("DOUBLEPRECISION", "DOUBLE");
		SYNONYMS.put("FLOAT", "DOUBLE");
		SYNONYMS.put("REAL", "DOUBLE");
		SYNONYMS.put("DATETIME", "TIMESTAMP");
		SYNONYMS.put("BOOL", "BOOLEAN");

		DEFAULT_SIZES.put("CHAR", Collections.singletonList("1"));
		DEFAULT_SIZES.put("BINARY", Collections.singletonList("1"));
		DEFAULT_SIZES.put("BIT", Collections.singletonList("1"));
		DEFAULT_SIZES.put("VARCHAR", Collections.singletonList("32768"));
		DEFAULT_SIZES.put("VARBINARY", Collections.singletonList("32768"));
		DEFAULT_SIZES.put("CLOB", Collections.singletonList("1073741824"));
		DEFAULT_SIZES.put("BLOB", Collections.singletonList("1073741824"));
		DEFAULT_SIZES.put("DECIMAL", Arrays.asList("128", "0"));
		DEFAULT_SIZES.put("TIMESTAMP", Collections.singletonList("6"));
		DEFAULT_SIZES.put("TIMESTAMPWITHTIMEZONE", Collections.singletonList("6"));
		DEFAULT_SIZES.put("TIME", Collections.singletonList("0"));
		DEFAULT_SIZES.put("TIMEWITHTIMEZONE", Collections.singletonList("0"));
	}

	private UpdateDataUtil()
	{
		// static access only
	}

	/**
	 * Tells whether the column is already defined as the given SQL type definition says. Case and whitespace do not
	 * matter, nor do different names of one type (<code>INT</code> and <code>INTEGER</code>, <code>LONGVARCHAR</code>
	 * and <code>VARCHAR(16777216)</code>, <code>DECIMAL(20)</code> and <code>DECIMAL(20,0)</code>). A definition
	 * without size means the size the database gives such a column by default (<code>TIMESTAMP</code> is
	 * <code>TIMESTAMP(6)</code>, <code>VARCHAR</code> is <code>VARCHAR(32768)</code>), not any size. A trailing
	 * <code>NULL</code> or <code>NOT NULL</code> is ignored, as the column's SQL type does not include its nullability.
	 *
	 * @return false if they differ, or if column or definition is null
	 */
	public static boolean compare(final DBColumn column, final String sqlTypeDefinition)
	{
		if (column == null || sqlTypeDefinition == null)
		{
			return false;
		}
		// the column's SQL type carries no nullability, so a NULL or NOT NULL clause is left out of the comparison
		final String definition = NULLABILITY.matcher(sqlTypeDefinition.trim().toUpperCase(Locale.ROOT)).replaceFirst("");
		return normalize(column.getSQLTypeDefinition()).equals(normalize(definition));
	}

	/**
	 * One spelling for each type: upper case, no whitespace, the name HSQLDB stores, the default size written out and
	 * sizes as plain numbers, e.g. <code>clob (1G)</code> gives <code>CLOB(1073741824)</code>.
	 */
	static String normalize(final String definition)
	{
		final String text = definition.replaceAll("\\s+", "").toUpperCase(Locale.ROOT);
		final int open = text.indexOf('(');
		final int close = text.lastIndexOf(')');
		String name;
		List<String> sizes = new ArrayList<String>();
		if (open > 0 && close > open)
		{
			// e.g. TIMESTAMP(3)WITHTIMEZONE: the name is the text around the parentheses
			name = text.substring(0, open) + text.substring(close + 1);
			for (final String size : text.substring(open + 1, close).split(","))
			{
				sizes.add(normalizeSize(size));
			}
		}
		else
		{
			name = text;
		}
		final String stored = SYNONYMS.get(name);
		if (stored != null)
		{
			if (sizes.isEmpty() && name.startsWith("LONG"))
			{
				sizes = LONG_SIZE;
			}
			name = stored;
		}
		if (PRECISION_IGNORED.contains(name))
		{
			sizes = Collections.emptyList();
		}
		else if (sizes.isEmpty() && DEFAULT_SIZES.containsKey(name))
		{
			sizes = DEFAULT_SIZES.get(name);
		}
		else if ("DECIMAL".equals(name) && sizes.size() == 1)
		{
			sizes.add("0");
		}
		return sizes.isEmpty() ? name : name + "(" + String.join(",", sizes) + ")";
	}

	private static String normalizeSize(final String size)
	{
		final Matcher matcher = SIZE.matcher(size);
		if (!matcher.matches())
		{
			return size;
		}
		long value = Long.parseLong(matcher.group(1));
		final String multiplier = matcher.group(2);
		if ("K".equals(multiplier))
		{
			value *= 1024L;
		}
		else if ("M".equals(multiplier))
		{
			value *= 1024L * 1024L;
		}
		else if ("G".equals(multiplier))
		{
			value *= 1024L * 1024L * 1024L;
		}
		return Long.toString(value);
	}
}
