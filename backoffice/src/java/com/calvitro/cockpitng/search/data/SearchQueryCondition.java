package com.calvitro.cockpitng.search.data;

/**
 * A condition of a search: the attribute, its value and how they compare.
 */
public class SearchQueryCondition
{
	private final SearchAttributeDescriptor descriptor;
	private final Object value;
	private final ValueComparisonOperator operator;

	public SearchQueryCondition(final SearchAttributeDescriptor descriptor, final Object value,
			final ValueComparisonOperator operator)
	{
		this.descriptor = descriptor;
		this.value = value;
		this.operator = operator;
	}

	public SearchAttributeDescriptor getDescriptor()
	{
		return descriptor;
	}

	public Object getValue()
	{
		return value;
	}

	public ValueComparisonOperator getOperator()
	{
		return operator;
	}
}
