package com.calvitro.backoffice.widgets.advancedsearch.impl;

import com.calvitro.cockpitng.core.config.impl.jaxb.hybris.advancedsearch.FieldType;
import com.calvitro.cockpitng.search.data.ValueComparisonOperator;


/**
 * One condition of an advanced search: a field, a value and how they compare.
 */
public class SearchConditionData
{
	private final FieldType fieldType;
	private Object value;
	private final ValueComparisonOperator operator;

	public SearchConditionData(final FieldType fieldType, final Object value, final ValueComparisonOperator operator)
	{
		this.fieldType = fieldType;
		this.value = value;
		this.operator = operator;
	}

	public FieldType getFieldType()
	{
		return fieldType;
	}

	public Object getValue()
	{
		return value;
	}

	/**
	 * Sets the value that the field is compared with.
	 */
	public void updateValue(final Object value)
	{
		this.value = value;
	}

	public ValueComparisonOperator getOperator()
	{
		return operator;
	}
}
