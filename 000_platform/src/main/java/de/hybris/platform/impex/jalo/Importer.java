package de.hybris.platform.impex.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.impex.jalo.header.HeaderDescriptor;
import de.hybris.platform.impex.jalo.header.HeaderValidationException;
import de.hybris.platform.impex.jalo.header.StandardColumnDescriptor;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.util.CSVReader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;


/**
 * Imports an ImpEx script: header lines (<code>INSERT</code>, <code>INSERT_UPDATE</code>, <code>UPDATE</code> or
 * <code>REMOVE</code>, a type and its columns, see {@link HeaderDescriptor} and {@link StandardColumnDescriptor}),
 * each followed by value lines whose fields hold the columns' values (the first field, usually empty, may name a sub
 * type of the header's type for the line), comment lines starting with <code>#</code> and macro definitions
 * (<code>$name=text</code>, replacing <code>$name</code> in the lines below). The items are created, found by their
 * unique columns, changed and removed through the jalo type system; a line that creates an item without a value of a
 * mandatory attribute fails and leaves no item. A line whose values refer to items that don't exist yet is tried again
 * after the others, as long as that resolves lines.
 */
public class Importer
{
	private static final Logger LOG = Logger.getLogger(Importer.class.getName());

	private static final Pattern MACRO = Pattern.compile("(\\$[\\w-]+)\\s*=(.*)", Pattern.DOTALL);

	private final CSVReader reader;
	private final Map<String, String> macros = new TreeMap<>((a, b) -> a.length() != b.length() ? b.length() - a.length()
			: a.compareTo(b));
	private final List<ValueLine> postponed = new ArrayList<>();
	private final List<String> errors = new ArrayList<>();
	private HeaderDescriptor header;
	private boolean headerFailed;

	/**
	 * @param reader
	 *           the reader of the script, with its field and text separators; its comment prefix is set to
	 *           <code>#</code>
	 */
	public Importer(final CSVReader reader)
	{
		this.reader = reader;
		reader.setCommentOut(new String[]
		{ "#" });
	}

	/**
	 * Imports the lines of the script and closes its reader.
	 *
	 * @throws ImpExException
	 *            naming the lines that failed or stayed unresolved, after all others were imported
	 */
	public void importAll() throws ImpExException
	{
		try
		{
			while (reader.readNextLine())
			{
				readLine(reader.getLine(), reader.getCurrentLineNumber());
			}
		}
		catch (final IllegalStateException e)
		{
			errors.add(e.getMessage());
		}
		finally
		{
			reader.close();
		}
		int before = Integer.MAX_VALUE;
		while (!postponed.isEmpty() && postponed.size() < before)
		{
			before = postponed.size();
			final List<ValueLine> again = new ArrayList<>(postponed);
			postponed.clear();
			again.forEach(this::importLine);
		}
		for (final ValueLine line : postponed)
		{
			errors.add("line " + line.lineNumber + " (" + line.header + "): no item found for " + line.unresolved);
			if (line.created && line.item != null)
			{
				try
				{
					final SessionContext ctx = JaloSession.getCurrentSession().createSessionContext();
					ctx.setLanguage(null);
					line.checkMandatoryValues(ctx);
				}
				catch (final JaloBusinessException | RuntimeException e)
				{
					LOG.error("line " + line.lineNumber + " (" + line.header + "): " + e.getMessage());
					errors.add("line " + line.lineNumber + " (" + line.header + "): " + e.getMessage());
				}
			}
		}
		if (!errors.isEmpty())
		{
			throw new ImpExException(errors.size() + " line(s) of the script failed:\n" + String.join("\n", errors));
		}
	}

	private void readLine(final Map<Integer, String> rawFields, final int lineNumber)
	{
		final String first = rawFields.get(Integer.valueOf(0));
		final Matcher macro = MACRO.matcher(first);
		if (macro.matches())
		{
			final StringBuilder definition = new StringBuilder(macro.group(2));
			for (int i = 1; i < rawFields.size(); i++)
			{
				definition.append(';').append(rawFields.get(Integer.valueOf(i)));
			}
			macros.put(macro.group(1), replaceMacros(definition.toString().trim()));
			return;
		}
		final Map<Integer, String> fields = new LinkedHashMap<>();
		rawFields.forEach((position, text) -> fields.put(position, replaceMacros(text)));
		if (HeaderDescriptor.isHeader(fields.get(Integer.valueOf(0)).trim()))
		{
			try
			{
				header = new HeaderDescriptor(fields, lineNumber);
				headerFailed = false;
			}
			catch (final HeaderValidationException e)
			{
				LOG.error(e.getMessage());
				errors.add("line " + lineNumber + ": " + e.getMessage());
				header = null;
				headerFailed = true;
			}
		}
		else if (header != null)
		{
			importLine(new ValueLine(header, fields, lineNumber));
		}
		else if (!headerFailed)
		{
			errors.add("line " + lineNumber + ": value line without header");
		}
	}

	private String replaceMacros(final String text)
	{
		String result = text;
		for (final Map.Entry<String, String> macro : macros.entrySet())
		{
			result = result.replace(macro.getKey(), macro.getValue());
		}
		return result;
	}

	private void importLine(final ValueLine line)
	{
		try
		{
			if (!line.importItem())
			{
				postponed.add(line);
			}
		}
		catch (final JaloBusinessException | RuntimeException e)
		{
			final String message = "line " + line.lineNumber + " (" + line.header + "): " + e.getMessage();
			if (e instanceof JaloBusinessException || e instanceof JaloSystemException)
			{
				LOG.error(message);
			}
			else
			{
				LOG.error(message, e);
			}
			errors.add(message);
		}
	}

	/**
	 * A value line and the item it created or found.
	 */
	private static final class ValueLine
	{
		private final HeaderDescriptor header;
		private final Map<Integer, String> fields;
		private final int lineNumber;
		private Item item;
		private boolean created;
		private final List<String> unresolved = new ArrayList<>();

		ValueLine(final HeaderDescriptor header, final Map<Integer, String> fields, final int lineNumber)
		{
			this.header = header;
			this.fields = fields;
			this.lineNumber = lineNumber;
		}

		/**
		 * Creates, updates or removes the line's item; on a later try, only the values that wait for items are written.
		 *
		 * @return false if a value refers to an item that doesn't exist (yet)
		 */
		boolean importItem() throws JaloBusinessException
		{
			unresolved.clear();
			final SessionContext ctx = JaloSession.getCurrentSession().createSessionContext();
			ctx.setLanguage(null);
			if (item == null)
			{
				final Map<StandardColumnDescriptor, Object> values = translate(null, false);
				if (!unresolved.isEmpty())
				{
					return false;
				}
				if (HeaderDescriptor.REMOVE.equals(header.getMode()))
				{
					final Item found = find(values);
					if (found != null)
					{
						found.remove(ctx);
					}
					return true;
				}
				item = createOrUpdate(ctx, values);
				if (item == null)
				{
					unresolved.add("the item of " + header.getUniqueColumns());
					return false;
				}
			}
			final Map<StandardColumnDescriptor, Object> itemValues = translate(item, true);
			if (!unresolved.isEmpty())
			{
				return false;
			}
			for (final Map.Entry<StandardColumnDescriptor, Object> value : itemValues.entrySet())
			{
				// a special column's translator wrote its value into the item itself
				if (!value.getKey().isSpecial())
				{
					item.setAttribute(ctx, value.getKey().getQualifier(), value.getValue());
				}
			}
			if (created)
			{
				checkMandatoryValues(ctx);
			}
			return true;
		}

		/**
		 * Removes the item that the line created if it left a mandatory attribute (see
		 * {@link TypeService#getMandatoryAttributes(String, boolean)}) without value.
		 */
		private void checkMandatoryValues(final SessionContext ctx) throws JaloBusinessException
		{
			final Set<String> missing = new TreeSet<>();
			for (final String qualifier : Registry.getApplicationContext().getBean("typeService", TypeService.class)
					.getMandatoryAttributes(item.getComposedType().getCode(), false))
			{
				if (item.getAttribute(ctx, qualifier) == null)
				{
					missing.add(qualifier);
				}
			}
			if (!missing.isEmpty())
			{
				item.remove(ctx);
				throw new JaloInvalidParameterException("missing values for mandatory attributes " + missing, 0);
			}
		}

		/**
		 * @return the item found by the unique values and updated, or created (unless the mode is UPDATE), or null
		 */
		private Item createOrUpdate(final SessionContext ctx, final Map<StandardColumnDescriptor, Object> values)
				throws JaloBusinessException
		{
			final Item found = HeaderDescriptor.INSERT.equals(header.getMode()) ? null : find(values);
			if (found == null)
			{
				if (HeaderDescriptor.UPDATE.equals(header.getMode()))
				{
					return null;
				}
				final Map<String, Object> attributes = new HashMap<>();
				values.forEach((column, value) -> attributes.put(column.getQualifier(),
						merge(attributes.get(column.getQualifier()), value)));
				created = true;
				return lineType().newInstance(ctx, attributes);
			}
			for (final Map.Entry<StandardColumnDescriptor, Object> value : values.entrySet())
			{
				if (!value.getKey().isUnique())
				{
					found.setAttribute(ctx, value.getKey().getQualifier(), value.getValue());
				}
			}
			return found;
		}

		/**
		 * @return the values of the columns that depend on the item, or of the others, by column
		 */
		private Map<StandardColumnDescriptor, Object> translate(final Item forItem, final boolean itemDependent)
		{
			final Map<StandardColumnDescriptor, Object> values = new LinkedHashMap<>();
			for (final StandardColumnDescriptor column : header.getColumns())
			{
				if (isItemDependent(column) == itemDependent)
				{
					translate(column, forItem, values);
				}
			}
			return values;
		}

		/**
		 * @return whether the column's values are translated for the item, after it was created or found: those of a
		 *         translator given by modifier (which may need the item), unless they identify the item
		 */
		private static boolean isItemDependent(final StandardColumnDescriptor column)
		{
			return column.hasCustomTranslator() && !column.isUnique();
		}

		/**
		 * Translates the column's field (its default if empty) into the values, unless it is empty and not unique.
		 */
		private void translate(final StandardColumnDescriptor column, final Item forItem,
				final Map<StandardColumnDescriptor, Object> values)
		{
			String text = fields.getOrDefault(Integer.valueOf(column.getPosition()), "").trim();
			if (text.isEmpty() && column.getModifier(StandardColumnDescriptor.DEFAULT) != null)
			{
				text = column.getModifier(StandardColumnDescriptor.DEFAULT);
			}
			final Object value = column.importValue(text, forItem);
			if (column.getValueTranslator().wasUnresolved())
			{
				unresolved.add(column + " '" + text + "'");
			}
			else if (!text.isEmpty() || column.isUnique() || !isEmpty(value))
			{
				values.put(column, value);
			}
		}

		private static boolean isEmpty(final Object value)
		{
			if (value instanceof Map)
			{
				return ((Map<?, ?>) value).values().stream().allMatch(ValueLine::isEmpty);
			}
			return value == null || value instanceof Collection && ((Collection<?>) value).isEmpty();
		}

		/**
		 * @return the values of two columns of one localized attribute in one map
		 */
		private static Object merge(final Object old, final Object value)
		{
			if (old instanceof Map && value instanceof Map)
			{
				final Map<Object, Object> merged = new LinkedHashMap<>((Map<?, ?>) old);
				merged.putAll((Map<?, ?>) value);
				return merged;
			}
			return value;
		}

		private ComposedType lineType() throws JaloInvalidParameterException
		{
			final String code = fields.getOrDefault(Integer.valueOf(0), "").trim();
			if (code.isEmpty())
			{
				return header.getConfiguredComposedType();
			}
			final ComposedType type;
			try
			{
				type = TypeManager.getInstance().getComposedType(code);
			}
			catch (final JaloItemNotFoundException e)
			{
				throw new JaloInvalidParameterException("unknown type " + code, 0);
			}
			if (!header.getConfiguredComposedType().isAssignableFrom(type))
			{
				throw new JaloInvalidParameterException(code + " is no sub type of " + header.getConfiguredComposedType().getCode(), 0);
			}
			return type;
		}

		/**
		 * @return the item of the header's type whose unique attributes have the values (the one item of a singleton
		 *         type whose header has no unique column), or null if there is none
		 * @throws JaloInvalidParameterException
		 *            if there are several
		 */
		private Item find(final Map<StandardColumnDescriptor, Object> values)
		{
			if (header.getUniqueColumns().isEmpty())
			{
				// a singleton type's header
				return header.getConfiguredComposedType().getSingletonInstance();
			}
			final StringBuilder query = new StringBuilder("SELECT {pk} FROM {")
					.append(header.getConfiguredComposedType().getCode()).append("} WHERE ");
			final Map<String, Object> parameters = new HashMap<>();
			int conditions = 0;
			for (final StandardColumnDescriptor column : header.getUniqueColumns())
			{
				final Language language = column.getLanguage();
				final Object raw = values.get(column);
				final Object value = language == null || raw == null ? raw : ((Map<?, ?>) raw).get(language);
				if (value instanceof Collection)
				{
					throw new JaloInvalidParameterException("collection column " + column + " can't be unique", 0);
				}
				final String attribute = "{" + column.getQualifier() + (language == null ? "" : "[" + language.getIsoCode() + "]")
						+ "}";
				query.append(conditions++ > 0 ? " AND " : "").append(attribute);
				if (value == null)
				{
					query.append(" IS NULL");
				}
				else
				{
					query.append(" = ?v").append(parameters.size());
					parameters.put("v" + parameters.size(), value);
				}
			}
			final List<?> found = FlexibleSearch.getInstance().search(query.toString(), parameters, Item.class).getResult();
			if (found.size() > 1)
			{
				throw new JaloInvalidParameterException(found.size() + " items of type " + header.getConfiguredComposedType().getCode()
						+ " match the unique values of line " + lineNumber, 0);
			}
			return found.isEmpty() ? null : (Item) found.get(0);
		}
	}
}
