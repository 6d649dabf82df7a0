package de.hybris.platform.solrfacetsearch.config;

/**
 * How the values of a facet are selected: one value refines the result, or several values are combined with AND or
 * with OR.
 */
public enum FacetType
{
	REFINE, MULTISELECTAND, MULTISELECTOR
}
