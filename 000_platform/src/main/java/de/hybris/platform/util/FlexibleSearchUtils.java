package de.hybris.platform.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;


/**
 * Helpers for building FlexibleSearch queries.
 */
public final class FlexibleSearchUtils
{
	/** The most values that one IN list of a query holds (Oracle's limit). */
	public static final int MAX_IN_LIST_SIZE = 1000;

	private FlexibleSearchUtils()
	{
	}

	/**
	 * Builds a condition on a collection of values that databases with a limit on IN lists accept: the statement (which
	 * names the parameter as <code>?paramName</code>) once for each chunk of at most {@value #MAX_IN_LIST_SIZE} values,
	 * each chunk under a parameter of its own, joined by the operator. For 2500 values and "OR", say: <code>({x} IN
	 * (?p0) OR {x} IN (?p1) OR {x} IN (?p2))</code>.
	 *
	 * @param statement
	 *           the condition for one chunk
	 * @param paramName
	 *           the parameter that the statement names
	 * @param operator
	 *           the operator that joins the chunks' conditions ("OR", "AND")
	 * @param values
	 *           the values
	 * @param queryParameters
	 *           the query's parameters, to which the chunks are added
	 * @return the condition
	 */
	public static String buildOracleCompatibleCollectionStatement(final String statement, final String paramName,
			final String operator, final Collection<?> values, final Map<String, Object> queryParameters)
	{
		final List<Object> all = new ArrayList<>(values);
		final StringBuilder condition = new StringBuilder("(");
		int chunk = 0;
		for (int start = 0; start < all.size() || chunk == 0; start += MAX_IN_LIST_SIZE)
		{
			final String chunkParam = paramName + chunk;
			if (chunk > 0)
			{
				condition.append(' ').append(operator).append(' ');
			}
			condition.append(statement.replace("?" + paramName, "?" + chunkParam));
			queryParameters.put(chunkParam, new ArrayList<>(all.subList(start, Math.min(all.size(), start + MAX_IN_LIST_SIZE))));
			chunk++;
		}
		return condition.append(')').toString();
	}
}
