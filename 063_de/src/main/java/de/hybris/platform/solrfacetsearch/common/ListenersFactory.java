/*
 * Declares a lookup that returns the listeners implementing a requested interface for a given
 * facet search configuration and indexed type.
 */
package de.hybris.platform.solrfacetsearch.common;

import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;

import java.util.List;

public interface ListenersFactory
{
	<T> List<T> getListeners(FacetSearchConfig facetSearchConfig, IndexedType indexedType, Class<T> listenerInterface);
}
