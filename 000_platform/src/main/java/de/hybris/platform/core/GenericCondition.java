package de.hybris.platform.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;


/**
 * A condition of a {@link GenericQuery}: a field equal to a value, or a list of conditions joined by AND or OR.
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
	 * @return the conditions joined by the operator (AND or OR)
	 */
	public static GenericCondition createConditionList(final Collection<? extends GenericCondition> conditions,
			final Operator operator)
	{
		return new ConditionList(new ArrayList<>(conditions), operator);
	}

	/**
	 * Appends the condition in flexible search syntax to the query, its values as parameters to the map.
	 */
	protected abstract void toFlexibleSearch(StringBuilder query, Map<String, Object> values);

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
		protected void toFlexibleSearch(final StringBuilder query, final Map<String, Object> values)
		{
			query.append('{').append(field.getQualifier()).append('}');
			if (value == null)
			{
				query.append(" IS NULL");
			}
			else
			{
				final String name = "v" + values.size();
				values.put(name, value);
				query.append(' ').append(operator.getSQL()).append(" ?").append(name);
			}
		}
	}

	private static class ConditionList extends GenericCondition
	{
		private final List<GenericCondition> conditions;
		private final Operator operator;

		ConditionList(final List<GenericCondition> conditions, final Operator operator)
		{
			this.conditions = conditions;
			this.operator = operator;
		}

		@Override
		protected void toFlexibleSearch(final StringBuilder query, final Map<String, Object> values)
		{
			query.append('(');
			for (int i = 0; i < conditions.size(); i++)
			{
				if (i > 0)
				{
					query.append(' ').append(operator.getSQL()).append(' ');
				}
				conditions.get(i).toFlexibleSearch(query, values);
			}
			query.append(')');
		}
	}
}
