package de.hybris.platform.commerceservices.search.solrfacetsearch.provider;

import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.search.FacetValue;

import java.util.List;


/**
 * Picks the top values of a facet, those shown before the rest; an indexed property names its provider bean (the
 * back office offers the beans of this type).
 */
public interface TopValuesProvider
{
	/**
	 * @return the top values among the values of the facet of the indexed property, in their order
	 */
	List<FacetValue> getTopValues(IndexedProperty indexedProperty, List<FacetValue> facetValues);
}
