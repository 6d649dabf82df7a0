package com.calvitro.backoffice.widgets.advancedsearch.impl;

import com.calvitro.cockpitng.search.data.ValueComparisonOperator;

import java.util.List;


/**
 * Conditions of an advanced search joined by one operator, itself a condition.
 */
public class SearchConditionDataList extends SearchConditionData
{
	private final List<SearchConditionData> conditions;

	private SearchConditionDataList(final ValueComparisonOperator operator, final List<SearchConditionData> conditions)
	{
		super(null, null, operator);
		this.conditions = List.copyOf(conditions);
	}

	/**
	 * @return the conditions joined by OR: any of them holds
	 */
	public static SearchConditionDataList or(final List<SearchConditionData> conditions)
	{
		return new SearchConditionDataList(ValueComparisonOperator.OR, conditions);
	}

	public List<SearchConditionData> getConditions()
	{
		return conditions;
	}
}
