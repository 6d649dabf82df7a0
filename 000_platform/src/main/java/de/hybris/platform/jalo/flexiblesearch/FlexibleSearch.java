package de.hybris.platform.jalo.flexiblesearch;

import de.hybris.platform.core.PK;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SearchResult;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.AtomicType;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.ViewType;
import de.hybris.platform.jdbcwrapper.FlexibleSearchParser;
import de.hybris.platform.jdbcwrapper.TranslatedQuery;
import de.hybris.platform.util.ViewResultItem;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * Runs flexible search queries (see {@link FlexibleSearchParser}) on the current tenant's database. Each row of the
 * result has one value per result class: an item for an item class, else the column's value as that class. A query
 * that selects from a view type alone (see {@link ViewType}) for an item class finds the view's rows: one
 * {@link ViewResultItem} a row, with the value of each column selected under its attribute.
 */
public class FlexibleSearch
{
	private static final FlexibleSearch INSTANCE = new FlexibleSearch();

	public static FlexibleSearch getInstance()
	{
		return INSTANCE;
	}

	/**
	 * @return whether the searches of the context skip the search restrictions: always, as this flexible search
	 *         evaluates none
	 */
	public boolean isRestrictionEvaluationDisabled(final SessionContext ctx)
	{
		return true;
	}

	/**
	 * @return whether a search restriction of the context's user applies to the type (or, if includingSuperTypes, to a
	 *         super type of it): never, as this flexible search evaluates none
	 */
	public boolean isTypeRestricted(final SessionContext ctx, final ComposedType type, final boolean includingSuperTypes)
	{
		return false;
	}

	public <T> SearchResult<T> search(final String query, final Class<T> resultClass)
	{
		return search(query, Collections.emptyMap(), resultClass);
	}

	public <T> SearchResult<T> search(final String query, final Map values, final Class<T> resultClass)
	{
		return search(JaloSession.getCurrentSession().getSessionContext(), query, values, resultClass);
	}

	public <T> SearchResult<T> search(final SessionContext ctx, final String query, final Map values, final Class<T> resultClass)
	{
		return search(ctx, query, values, Collections.singletonList(resultClass), true, true, 0, -1);
	}

	public SearchResult search(final String query, final Map values, final List resultClasses, final boolean failOnUnknownFields,
			final boolean dontNeedTotal, final int start, final int count)
	{
		return search(JaloSession.getCurrentSession().getSessionContext(), query, values, resultClasses, failOnUnknownFields,
				dontNeedTotal, start, count);
	}

	/**
	 * @return the saved query of the code, or null if there is none
	 */
	public SavedQuery getSavedQuery(final String code)
	{
		final List<SavedQuery> queries = search("SELECT {pk} FROM {SavedQuery} WHERE {code} = ?code ORDER BY {pk}",
				Collections.singletonMap("code", code), SavedQuery.class).getResult();
		return queries.isEmpty() ? null : queries.get(0);
	}

	/**
	 * Runs the query and returns the rows from start (0 for the first), count of them (-1 for all).
	 */
	public SearchResult search(final SessionContext ctx, final String query, final Map values, final List resultClasses,
			final boolean failOnUnknownFields, final boolean dontNeedTotal, final int start, final int count)
	{
		final TranslatedQuery translated = new FlexibleSearchParser().translate(query, ctx);
		final TranslatedQuery.BoundQuery bound = translated.bind(values == null ? Collections.emptyMap() : values);
		final ViewType view = resultClasses.size() == 1 && Item.class.isAssignableFrom((Class<?>) resultClasses.get(0))
				? translated.getViewType() : null;
		final List<Object> rows = new ArrayList<>();
		int total = 0;
		try (Connection connection = JaloSession.getCurrentSession().getTenant().getDataSource().getConnection();
				PreparedStatement statement = connection.prepareStatement(bound.getSQL()))
		{
			for (int i = 0; i < bound.getArguments().size(); i++)
			{
				statement.setObject(i + 1, bound.getArguments().get(i));
			}
			try (ResultSet rs = statement.executeQuery())
			{
				while (rs.next())
				{
					if (total >= start && (count < 0 || rows.size() < count))
					{
						rows.add(view != null ? readViewRow(rs, view) : readRow(rs, resultClasses));
					}
					total++;
				}
			}
		}
		catch (final SQLException e)
		{
			throw new FlexibleSearchException(e, "cannot run query " + query + " as " + bound.getSQL() + ": " + e.getMessage());
		}
		return new Result(rows, total, start, count);
	}

	private static Object readRow(final ResultSet rs, final List<Class<?>> resultClasses) throws SQLException
	{
		if (resultClasses.size() == 1)
		{
			return readValue(rs, 1, resultClasses.get(0));
		}
		final List<Object> row = new ArrayList<>();
		for (int i = 0; i < resultClasses.size(); i++)
		{
			row.add(readValue(rs, i + 1, resultClasses.get(i)));
		}
		return row;
	}

	/**
	 * @return the row of the view: the value of each column selected under the view's attribute of its name
	 */
	private static ViewResultItem readViewRow(final ResultSet rs, final ViewType view) throws SQLException
	{
		final Map<String, Object> values = new HashMap<>();
		final ResultSetMetaData metaData = rs.getMetaData();
		for (int i = 1; i <= metaData.getColumnCount(); i++)
		{
			final AttributeDescriptor column = view.getAttributeDescriptorIncludingPrivate(metaData.getColumnLabel(i));
			if (column != null)
			{
				values.put(column.getQualifier(), readValue(rs, i, column.getAttributeType() instanceof AtomicType
						? ((AtomicType) column.getAttributeType()).getJavaClass() : Item.class));
			}
		}
		return new ViewResultItem(view, values);
	}

	private static Object readValue(final ResultSet rs, final int column, final Class<?> resultClass) throws SQLException
	{
		final Object value = rs.getObject(column);
		if (value == null)
		{
			return null;
		}
		if (Item.class.isAssignableFrom(resultClass) || PK.class.equals(resultClass))
		{
			final PK pk = PK.fromLong(((Number) value).longValue());
			if (PK.class.equals(resultClass))
			{
				return pk;
			}
			try
			{
				return JaloSession.getCurrentSession().getItem(pk);
			}
			catch (final JaloItemNotFoundException e)
			{
				return null;
			}
		}
		if (String.class.equals(resultClass))
		{
			return value.toString();
		}
		if (Integer.class.equals(resultClass))
		{
			return Integer.valueOf(((Number) value).intValue());
		}
		if (Long.class.equals(resultClass))
		{
			return Long.valueOf(((Number) value).longValue());
		}
		if (Double.class.equals(resultClass))
		{
			return Double.valueOf(((Number) value).doubleValue());
		}
		if (BigDecimal.class.equals(resultClass) && value instanceof Number)
		{
			return new BigDecimal(value.toString());
		}
		if (Date.class.equals(resultClass) && value instanceof Timestamp)
		{
			return new Date(((Timestamp) value).getTime());
		}
		return value;
	}

	private static final class Result implements SearchResult
	{
		private final List<Object> rows;
		private final int total;
		private final int start;
		private final int count;

		Result(final List<Object> rows, final int total, final int start, final int count)
		{
			this.rows = rows;
			this.total = total;
			this.start = start;
			this.count = count;
		}

		@Override
		public List getResult()
		{
			return rows;
		}

		@Override
		public int getCount()
		{
			return rows.size();
		}

		@Override
		public int getTotalCount()
		{
			return total;
		}

		@Override
		public int getRequestedStart()
		{
			return start;
		}

		@Override
		public int getRequestedCount()
		{
			return count;
		}
	}
}
