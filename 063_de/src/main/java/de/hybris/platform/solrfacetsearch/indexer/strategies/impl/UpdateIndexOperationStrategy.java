/*
 * Wraps an incremental indexing run with only the inherited record helpers: beforeIndex creates
 * the operation record, and both afterIndex and afterIndexError update it.
 */
package de.hybris.platform.solrfacetsearch.indexer.strategies.impl;

import de.hybris.platform.solrfacetsearch.indexer.IndexerContext;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;
import de.hybris.platform.solrfacetsearch.indexer.strategies.IndexOperationStrategy;

public class UpdateIndexOperationStrategy extends AbstractIndexOperationStrategy implements IndexOperationStrategy {

    @Override
    public void beforeIndex(final IndexerContext context) throws IndexerException {
        createIndexOperationRecord(context);
    }

    /**
     * There is no stale-document removal, unlike the full strategies, so documents from earlier
     * runs are left in the index.
     */
    @Override
    public void afterIndex(final IndexerContext context) throws IndexerException {
        updateIndexOperationRecord(context);
    }

    @Override
    public void afterIndexError(final IndexerContext context) throws IndexerException {
        updateIndexOperationRecord(context);
    }
}
