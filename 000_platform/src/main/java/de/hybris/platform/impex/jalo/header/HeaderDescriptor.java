package de.hybris.platform.impex.jalo.header;

import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


/**
 * A header line of an ImpEx script: the mode (INSERT, INSERT_UPDATE, UPDATE or REMOVE) and the type of the items of
 * the value lines below it in its first field, a column descriptor in each other one. An INSERT_UPDATE or UPDATE
 * header needs a unique column, unless its type is a singleton type, whose one item its lines write.
 */
public class HeaderDescriptor
{
	public static final String INSERT = "INSERT";
	public static final String INSERT_UPDATE = "INSERT_UPDATE";
	public static final String UPDATE = "UPDATE";
	public static final String REMOVE = "REMOVE";

	private static final Pattern FIRST_FIELD = Pattern.compile("(?i)(INSERT_UPDATE|INSERT|UPDATE|REMOVE)\\s+([\\w.]+)\\s*(\\[.*])?\\s*");

	private final String mode;
	private final ComposedType type;
	private final int lineNumber;
	private final List<StandardColumnDescriptor> columns = new ArrayList<>();

	/**
	 * Reads the header of the fields of a line, with its columns and their translators.
	 *
	 * @throws HeaderValidationException
	 *            if the type, an attribute, a modifier or a translator can't be used
	 */
	public HeaderDescriptor(final Map<Integer, String> fields, final int lineNumber) throws HeaderValidationException
	{
		this.lineNumber = lineNumber;
		final Matcher first = FIRST_FIELD.matcher(fields.get(Integer.valueOf(0)));
		if (!first.matches())
		{
			throw new HeaderValidationException(this, "no header line: " + fields.get(Integer.valueOf(0)), 0);
		}
		mode = first.group(1).toUpperCase(Locale.ROOT);
		try
		{
			type = TypeManager.getInstance().getComposedType(first.group(2));
		}
		catch (final JaloItemNotFoundException e)
		{
			throw new HeaderValidationException(this, "unknown type " + first.group(2) + " in header of line " + lineNumber, 0);
		}
		for (final Map.Entry<Integer, String> field : fields.entrySet())
		{
			if (field.getKey().intValue() > 0 && !field.getValue().trim().isEmpty())
			{
				columns.add(new StandardColumnDescriptor(this, field.getKey().intValue(), field.getValue().trim()));
			}
		}
		if ((INSERT_UPDATE.equals(mode) || UPDATE.equals(mode)) && getUniqueColumns().isEmpty() && !type.isSingleton())
		{
			throw new HeaderValidationException(this, mode + " header of line " + lineNumber + " has no unique column", 0);
		}
	}

	/**
	 * @return whether the text of a line's first field starts a header
	 */
	public static boolean isHeader(final String firstField)
	{
		return FIRST_FIELD.matcher(firstField).matches();
	}

	public String getMode()
	{
		return mode;
	}

	/**
	 * @return the type of the items that the value lines create, update or remove
	 */
	public ComposedType getConfiguredComposedType()
	{
		return type;
	}

	public int getLineNumber()
	{
		return lineNumber;
	}

	public List<StandardColumnDescriptor> getColumns()
	{
		return Collections.unmodifiableList(columns);
	}

	/**
	 * @return the columns whose values identify an item: those marked unique, or for REMOVE without them, all
	 */
	public List<StandardColumnDescriptor> getUniqueColumns()
	{
		final List<StandardColumnDescriptor> unique = new ArrayList<>();
		for (final StandardColumnDescriptor column : columns)
		{
			if (column.isUnique())
			{
				unique.add(column);
			}
		}
		return unique.isEmpty() && REMOVE.equals(mode) ? getColumns() : unique;
	}

	@Override
	public String toString()
	{
		return mode + " " + (type == null ? "?" : type.getCode()) + " (line " + lineNumber + ")";
	}
}
