package de.hybris.platform.solrfacetsearch.indexer.strategies;

import de.hybris.platform.solrfacetsearch.indexer.IndexerListener;

/**
 * Index operation strategy interface.
 */
public interface IndexOperationStrategy extends IndexerListener
{
}
