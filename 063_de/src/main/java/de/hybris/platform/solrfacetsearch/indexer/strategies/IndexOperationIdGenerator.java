/*
 * Declares how a numeric identifier is produced for an index operation on a given configuration,
 * indexed type and index.
 */
package de.hybris.platform.solrfacetsearch.indexer.strategies;

import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.solr.Index;

public interface IndexOperationIdGenerator
{
	long generate(FacetSearchConfig facetSearchConfig, IndexedType indexedType, Index index);
}
