package de.hybris.platform.jdbcwrapper;

import de.hybris.platform.core.PK;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearchException;
import de.hybris.platform.jalo.type.ViewType;
import de.hybris.platform.util.ItemPropertyValue;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;


/**
 * A flexible search query translated into SQL, with its parameters: named values of the caller and values of the
 * translation (PKs of types and languages). Binding it to the caller's values gives the SQL and its JDBC parameters;
 * a collection value stands for as many parameters as it has elements.
 */
public class TranslatedQuery
{
	String sql;
	// whether the types of the outermost query were read, and the view it selects from alone (null for none)
	boolean typesRead;
	ViewType viewType;
	private final List<Object> parameters = new ArrayList<>();

	/**
	 * @return the view type that the query selects from alone, whose rows it finds; null if it selects from other types
	 */
	public ViewType getViewType()
	{
		return viewType;
	}

	String addParameter(final String name)
	{
		parameters.add(name);
		return marker(parameters.size() - 1);
	}

	String addLiteral(final Object value)
	{
		parameters.add(new Object[]
		{ value });
		return marker(parameters.size() - 1);
	}

	private static String marker(final int index)
	{
		return FlexibleSearchParser.PARAMETER + Integer.toString(index) + FlexibleSearchParser.PARAMETER;
	}

	/**
	 * @return the SQL with one <code>?</code> per parameter
	 */
	public String toSQL()
	{
		return replace(null, null);
	}

	/**
	 * @return the SQL for a statement without parameters: the PKs of the translation (of types and languages) written
	 *         as numbers
	 * @throws FlexibleSearchException
	 *            if the query has named parameters, or the translation a value that isn't a PK
	 */
	public String toStatementSQL()
	{
		final StringBuilder out = new StringBuilder();
		for (int i = 0; i < sql.length(); i++)
		{
			final char c = sql.charAt(i);
			if (c != FlexibleSearchParser.PARAMETER)
			{
				out.append(c);
				continue;
			}
			final int end = sql.indexOf(c, i + 1);
			final Object parameter = parameters.get(Integer.parseInt(sql.substring(i + 1, end)));
			i = end;
			final Object value = parameter instanceof Object[] ? toJDBC(((Object[]) parameter)[0]) : null;
			if (!(value instanceof Long))
			{
				throw new FlexibleSearchException("a statement without parameters cannot take " + (value == null ? "?" + parameter
						: value));
			}
			out.append(((Long) value).longValue());
		}
		return out.toString();
	}

	/**
	 * @return the SQL for the values, with its JDBC parameters in order
	 */
	public BoundQuery bind(final Map<String, ?> values)
	{
		final List<Object> arguments = new ArrayList<>();
		return new BoundQuery(replace(values, arguments), arguments);
	}

	private String replace(final Map<String, ?> values, final List<Object> arguments)
	{
		final StringBuilder out = new StringBuilder();
		for (int i = 0; i < sql.length(); i++)
		{
			final char c = sql.charAt(i);
			if (c != FlexibleSearchParser.PARAMETER)
			{
				out.append(c);
				continue;
			}
			final int end = sql.indexOf(c, i + 1);
			final Object parameter = parameters.get(Integer.parseInt(sql.substring(i + 1, end)));
			i = end;
			if (arguments == null)
			{
				out.append('?');
				continue;
			}
			final Object value = parameter instanceof Object[] ? ((Object[]) parameter)[0] : resolve((String) parameter, values);
			if (value instanceof Collection)
			{
				final Collection<?> elements = (Collection<?>) value;
				if (elements.isEmpty())
				{
					out.append("NULL");
				}
				int n = 0;
				for (final Object element : elements)
				{
					out.append(n++ > 0 ? ", ?" : "?");
					arguments.add(toJDBC(element));
				}
			}
			else
			{
				out.append('?');
				arguments.add(toJDBC(value));
			}
		}
		return out.toString();
	}

	private static Object resolve(final String name, final Map<String, ?> values)
	{
		final String[] path = name.split("\\.");
		if (values == null || !values.containsKey(path[0]))
		{
			throw new FlexibleSearchException("no value for parameter ?" + path[0]);
		}
		Object value = values.get(path[0]);
		for (int i = 1; i < path.length; i++)
		{
			if (!(value instanceof Item))
			{
				throw new FlexibleSearchException("parameter ?" + name + ": " + value + " is no item");
			}
			try
			{
				value = ((Item) value).getAttribute(path[i]);
			}
			catch (final Exception e)
			{
				throw new FlexibleSearchException("parameter ?" + name + ": " + e.getMessage());
			}
		}
		return value;
	}

	/**
	 * @return the value as JDBC takes it: an item or PK as its long value, a date as a timestamp
	 */
	static Object toJDBC(final Object value)
	{
		if (value instanceof Item)
		{
			return Long.valueOf(((Item) value).getPK().getLongValue());
		}
		if (value instanceof PK)
		{
			return Long.valueOf(((PK) value).getLongValue());
		}
		if (value instanceof ItemPropertyValue)
		{
			return Long.valueOf(((ItemPropertyValue) value).getPK().getLongValue());
		}
		if (value instanceof Date && !(value instanceof Timestamp))
		{
			return new Timestamp(((Date) value).getTime());
		}
		return value;
	}

	/**
	 * SQL with its JDBC parameters.
	 */
	public static class BoundQuery
	{
		private final String sql;
		private final List<Object> arguments;

		BoundQuery(final String sql, final List<Object> arguments)
		{
			this.sql = sql;
			this.arguments = arguments;
		}

		public String getSQL()
		{
			return sql;
		}

		public List<Object> getArguments()
		{
			return arguments;
		}
	}
}
