/*
 * Declares the ability to swap a new indexed type in under a given Solr configuration, with
 * failures reported as IndexerException.
 */
package de.hybris.platform.solrfacetsearch.indexer;

import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;

/**
 * Indexer that is able to swap indexed types.
 */
public interface IndexSwappingCapableIndexer
{
	void swapIndexTypes(final IndexedType newIndexType, final SolrConfig solrConfig) throws IndexerException;
}
