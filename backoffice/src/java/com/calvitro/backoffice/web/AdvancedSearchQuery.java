/*
 * Turns an advanced search into a flexible search over the pks of its type code. Every plain
 * condition becomes an equality on its field with its value bound to a numbered parameter, and
 * every condition list or condition group becomes a parenthesised join by its operator. All these
 * parts are joined with AND. condition and joined call each other and share one parameter map,
 * which keeps the parameter names unique however deep the lists nest.
 */
package com.calvitro.backoffice.web;

import com.calvitro.backoffice.widgets.advancedsearch.impl.AdvancedSearchData;
import com.calvitro.backoffice.widgets.advancedsearch.impl.SearchConditionData;
import com.calvitro.backoffice.widgets.advancedsearch.impl.SearchConditionDataList;
import com.calvitro.cockpitng.search.data.ValueComparisonOperator;

import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * The flexible search of an advanced search: the items of its type where the conditions of each field and each
 * condition group hold, every value a query parameter.
 */
public final class AdvancedSearchQuery
{
	private AdvancedSearchQuery()
	{
		// static access only
	}

	/**
	 * Example: two field conditions on name and code give "SELECT {pk} FROM {T} WHERE {name} = ?p0
	 * AND {code} = ?p1", with p0 and p1 in the map.
	 */
	public static FlexibleSearchQuery of(final AdvancedSearchData search)
	{
		final Map<String, Object> parameters = new HashMap<>();
		final List<String> where = new ArrayList<>();
		// Each field's conditions go to the top level one by one, so they are ANDed regardless of
		// their own operators.
		for (final List<SearchConditionData> fieldConditions : search.getConditions().values())
		{
			for (final SearchConditionData condition : fieldConditions)
			{
				where.add(condition(condition, parameters));
			}
		}
		for (final AdvancedSearchData.ConditionListGroup group : search.getConditionLists())
		{
			where.add(joined(group.getLists(), group.getOperator(), parameters));
		}
		// With no conditions and no groups the WHERE clause is left out, so every item of the type
		// matches.
		return new FlexibleSearchQuery("SELECT {pk} FROM {" + search.getTypeCode() + "}"
				+ (where.isEmpty() ? "" : " WHERE " + String.join(" AND ", where)), parameters);
	}

	private static String condition(final SearchConditionData condition, final Map<String, Object> parameters)
	{
		if (condition instanceof SearchConditionDataList)
		{
			return joined(((SearchConditionDataList) condition).getConditions(), condition.getOperator(), parameters);
		}
		// Only this line adds to the map, one entry per call, so the map's size yields p0, p1, p2,
		// … in visiting order, even inside nested lists.
		final String parameter = "p" + parameters.size();
		parameters.put(parameter, condition.getValue());
		return "{" + condition.getFieldType().getName() + "} = ?" + parameter;
	}

	private static String joined(final List<SearchConditionData> conditions, final ValueComparisonOperator operator,
			final Map<String, Object> parameters)
	{
		if (conditions.isEmpty())
		{
			// no alternative: nothing matches; no condition to meet: everything does
			return operator == ValueComparisonOperator.OR ? "{pk} IS NULL" : "{pk} IS NOT NULL";
		}
		final List<String> parts = new ArrayList<>();
		for (final SearchConditionData condition : conditions)
		{
			parts.add(condition(condition, parameters));
		}
		// The operator's constant name is the join keyword, and the parentheses keep an OR group
		// intact once it is ANDed into the outer clause, e.g. "({a} = ?p0 OR {b} = ?p1)".
		return "(" + String.join(" " + operator.name() + " ", parts) + ")";
	}
}
