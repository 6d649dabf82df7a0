package com.calvitro.backoffice.widgets.advancedsearch.impl;

import com.calvitro.cockpitng.core.config.impl.jaxb.hybris.advancedsearch.FieldType;
import com.calvitro.cockpitng.search.data.ValueComparisonOperator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * The search of the advanced search: the type searched, the conditions of its fields (each field's conditions must
 * all hold) and lists of conditions joined by an operator.
 */
public class AdvancedSearchData
{
	/** Conditions (single ones or lists) joined by one operator. */
	public static final class ConditionListGroup
	{
		private final ValueComparisonOperator operator;
		private final List<SearchConditionData> lists;

		private ConditionListGroup(final ValueComparisonOperator operator, final List<? extends SearchConditionData> lists)
		{
			this.operator = operator;
			this.lists = new ArrayList<>(lists);
		}

		public ValueComparisonOperator getOperator()
		{
			return operator;
		}

		public List<SearchConditionData> getLists()
		{
			return lists;
		}
	}

	private final String typeCode;
	private final Map<String, List<SearchConditionData>> conditions = new HashMap<>();
	private final List<ConditionListGroup> conditionLists = new ArrayList<>();

	public AdvancedSearchData(final String typeCode)
	{
		this.typeCode = typeCode;
	}

	public String getTypeCode()
	{
		return typeCode;
	}

	/**
	 * @return the (changeable) conditions of the field, null where it has none
	 */
	public List<SearchConditionData> getConditions(final String fieldName)
	{
		return conditions.get(fieldName);
	}

	public void addCondition(final SearchConditionData condition)
	{
		conditions.computeIfAbsent(condition.getFieldType().getName(), name -> new ArrayList<>()).add(condition);
	}

	/**
	 * Adds the condition that the field's value compares to the value by the operator.
	 */
	public void addCondition(final FieldType field, final ValueComparisonOperator operator, final Object value)
	{
		addCondition(new SearchConditionData(field, value, operator));
	}

	public Map<String, List<SearchConditionData>> getConditions()
	{
		return conditions;
	}

	public void addConditionList(final ValueComparisonOperator operator, final List<? extends SearchConditionData> lists)
	{
		conditionLists.add(new ConditionListGroup(operator, lists));
	}

	public List<ConditionListGroup> getConditionLists()
	{
		return conditionLists;
	}
}
