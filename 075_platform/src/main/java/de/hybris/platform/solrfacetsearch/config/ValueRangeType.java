package de.hybris.platform.solrfacetsearch.config;

/**
 * The value types of ranged indexed properties; a property's type names one of them, in any case.
 */
public enum ValueRangeType
{
	STRING, TEXT, INT, FLOAT, DOUBLE
}
