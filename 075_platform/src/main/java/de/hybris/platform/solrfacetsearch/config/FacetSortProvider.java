package de.hybris.platform.solrfacetsearch.config;

import de.hybris.platform.solrfacetsearch.search.FacetValue;

import java.util.Comparator;


/**
 * Orders the values of a facet; an indexed property names its provider bean.
 */
public interface FacetSortProvider
{
	Comparator<FacetValue> getComparatorForTypeAndProperty(IndexedType indexedType, IndexedProperty indexedProperty);
}
