/*
 * Declares a single operation that swaps index types for a given facet search configuration and
 * indexed type, failing with IndexerException.
 */
package de.hybris.platform.solrfacetsearch.indexer;

import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;

public interface IndexSwappingCapableIndexer {
    void swapIndexTypes(FacetSearchConfig facetSearchConfig, IndexedType indexedType) throws IndexerException;
}
