package de.hybris.platform.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;


/**
 * A condition of a {@link GenericQuery}: a field compared with a value (equal, in a collection, null) or with another
 * field, or a list of conditions joined by AND or OR.
 */
public abstract class GenericCondition
{
	/**
	 * @return the condition that the field has the value (an item, an enumeration value, a string, ...)
	 */
	public static GenericCondition equals(final GenericSearchField field, final Object value)
	{
		return new ValueCondition(field, Operator.EQUAL, value);
	}

	/**
	 * @return the condition that the field of the query's own type has the value
	 */
	public static GenericCondition equals(final String qualifier, final Object value)
	{
		return equals(new GenericSearchField(qualifier), value);
	}

	/**
	 * @return the condition that the field compares with the value by the operator (EQUAL, IN or NOT_IN a collection,
	 *         CONTAINS a text, ...; IS_NULL and IS_NOT_NULL take no value)
	 */
	public static GenericCondition createConditionForValueComparison(final GenericSearchField field, final Operator operator,
			final Object value)
	{
		return new ValueCondition(field, operator, value);
	}

	/**
	 * @return the condition that the field's text holds the given text
	 */
	public static GenericCondition contains(final GenericSearchField field, final String text)
	{
		return new ValueCondition(field, Operator.CONTAINS, text);
	}

	/**
	 * @return the condition that the field has no value
	 */
	public static GenericCondition getNull(final GenericSearchField field)
	{
		return new ValueCondition(field, Operator.EQUAL, null);
	}

	/**
	 * @return the condition that the first field compares with the second by the operator
	 */
	public static GenericCondition createConditionForFieldComparison(final GenericSearchField field, final Operator operator,
			final GenericSearchField other)
	{
		return new FieldCondition(field, operator, other);
	}

	/**
	 * @return the conditions joined by the operator (AND or OR)
	 */
	public static GenericCondition createConditionList(final Collection<? extends GenericCondition> conditions,
			final Operator operator)
	{
		return new GenericConditionList(new ArrayList<>(conditions), operator);
	}

	/**
	 * @return the conditions joined by the operator (AND or OR)
	 */
	public static GenericConditionList createConditionList(final Operator operator, final GenericCondition[] conditions)
	{
		return new GenericConditionList(Arrays.asList(conditions), operator);
	}

	/**
	 * @return the condition that one of the conditions at least is fulfilled
	 */
	public static GenericCondition or(final List<? extends GenericCondition> conditions)
	{
		return createConditionList(conditions, Operator.OR);
	}

	/**
	 * @return the condition that the field compares with the values that the sub query selects by the operator (IN);
	 *         without a field, that the operator holds for the sub query alone
	 */
	public static GenericCondition createSubQueryCondition(final GenericSearchField field, final Operator operator,
			final GenericQuery subQuery)
	{
		return new SubQueryCondition(field, operator, subQuery);
	}

	/**
	 * Appends the condition in flexible search syntax to the query, its values as parameters to the map.
	 *
	 * @param queryTypeCode
	 *           the type of the query, the alias of its own fields in a query that joins types
	 * @param joined
	 *           whether the query joins types (then fields are written with their aliases)
	 */
	protected abstract void toFlexibleSearch(StringBuilder query, Map<String, Object> values, String queryTypeCode,
			boolean joined);

	private static class ValueCondition extends GenericCondition
	{
		private final GenericSearchField field;
		private final Operator operator;
		private final Object value;

		ValueCondition(final GenericSearchField field, final Operator operator, final Object value)
		{
			this.field = field;
			this.operator = operator;
			this.value = value;
		}

		@Override
		protected void toFlexibleSearch(final StringBuilder query, final Map<String, Object> values, final String queryTypeCode,
				final boolean joined)
		{
			query.append(field.toFlexibleSearch(queryTypeCode, joined));
			if (operator.isUnary())
			{
				query.append(' ').append(operator.getSQL());
			}
			else if (value == null && operator == Operator.EQUAL)
			{
				query.append(" IS NULL");
			}
			else
			{
				final String name = "v" + values.size();
				values.put(name, pattern(value));
				if (operator == Operator.IN || operator == Operator.NOT_IN)
				{
					query.append(' ').append(operator.getSQL()).append(" (?").append(name).append(')');
				}
				else
				{
					query.append(' ').append(operator.getSQL()).append(" ?").append(name);
					if (operator == Operator.CONTAINS || operator == Operator.STARTS_WITH || operator == Operator.ENDS_WITH)
					{
						query.append(" ESCAPE '!'");
					}
				}
			}
		}

		/**
		 * @return the value as the operator compares it: for CONTAINS, STARTS_WITH and ENDS_WITH the LIKE pattern of its
		 *         text, whose own % and _ are escaped by !
		 */
		private Object pattern(final Object value)
		{
			final String text = String.valueOf(value).replace("!", "!!").replace("%", "!%").replace("_", "!_");
			switch (operator)
			{
				case CONTAINS:
					return "%" + text + "%";
				case STARTS_WITH:
					return text + "%";
				case ENDS_WITH:
					return "%" + text;
				default:
					return value;
			}
		}
	}

	private static class FieldCondition extends GenericCondition
	{
		private final GenericSearchField field;
		private final Operator operator;
		private final GenericSearchField other;

		FieldCondition(final GenericSearchField field, final Operator operator, final GenericSearchField other)
		{
			this.field = field;
			this.operator = operator;
			this.other = other;
		}

		@Override
		protected void toFlexibleSearch(final StringBuilder query, final Map<String, Object> values, final String queryTypeCode,
				final boolean joined)
		{
			query.append(field.toFlexibleSearch(queryTypeCode, joined)).append(' ').append(operator.getSQL()).append(' ')
					.append(other.toFlexibleSearch(queryTypeCode, joined));
		}
	}

	private static class SubQueryCondition extends GenericCondition
	{
		private final GenericSearchField field;
		private final Operator operator;
		private final GenericQuery subQuery;

		SubQueryCondition(final GenericSearchField field, final Operator operator, final GenericQuery subQuery)
		{
			this.field = field;
			this.operator = operator;
			this.subQuery = subQuery;
		}

		@Override
		protected void toFlexibleSearch(final StringBuilder query, final Map<String, Object> values, final String queryTypeCode,
				final boolean joined)
		{
			if (field != null)
			{
				query.append(field.toFlexibleSearch(queryTypeCode, joined)).append(' ');
			}
			query.append(operator.getSQL()).append(" {{ ").append(subQuery.toFlexibleSearch(values, true)).append(" }}");
		}
	}
}
