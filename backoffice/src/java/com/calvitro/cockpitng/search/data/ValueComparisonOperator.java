package com.calvitro.cockpitng.search.data;

/**
 * How a search condition compares an attribute with its value, or how a list joins its conditions.
 */
public enum ValueComparisonOperator
{
	EQUALS, AND, OR
}
