/*
 * Renders its conditions as one parenthesized flexible search group, passing the values map, type
 * code and join flag unchanged to each condition.
 */
package de.hybris.platform.core;

import java.util.List;
import java.util.Map;


/**
 * A list of conditions joined by AND or OR, written in parentheses.
 */
public class GenericConditionList extends GenericCondition
{
	private final List<GenericCondition> conditions;
	private final Operator operator;

	GenericConditionList(final List<GenericCondition> conditions, final Operator operator)
	{
		this.conditions = conditions;
		this.operator = operator;
	}

	@Override
	protected void toFlexibleSearch(final StringBuilder query, final Map<String, Object> values, final String queryTypeCode,
			final boolean joined)
	{
		query.append('(');
		for (int i = 0; i < conditions.size(); i++)
		{
			// The operator goes only between neighbours: conditions A and B joined by AND give "(A
			// AND B)", a single condition gives "(A)" and an empty list gives "()".
			if (i > 0)
			{
				query.append(' ').append(operator.getSQL()).append(' ');
			}
			conditions.get(i).toFlexibleSearch(query, values, queryTypeCode, joined);
		}
		query.append(')');
	}
}
