package de.hybris.platform.cscockpit.services.search;

/**
 * A value of a search facet, with the count of the results that have it.
 */
public interface CsSearchFacetValue extends Comparable<CsSearchFacetValue>
{
	CsSearchFacet getFacet();

	String getCode();

	String getLabel();

	long getResultCount();
}
