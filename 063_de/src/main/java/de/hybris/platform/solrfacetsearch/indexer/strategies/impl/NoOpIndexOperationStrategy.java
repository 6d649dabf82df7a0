/*
 * Fulfils the index operation contract with empty hooks. A run using it creates no operation
 * record, runs no callbacks and removes no documents.
 */
package de.hybris.platform.solrfacetsearch.indexer.strategies.impl;

import de.hybris.platform.solrfacetsearch.indexer.IndexerContext;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;
import de.hybris.platform.solrfacetsearch.indexer.strategies.IndexOperationStrategy;

public class NoOpIndexOperationStrategy implements IndexOperationStrategy {

    @Override
    public void beforeIndex(final IndexerContext context) throws IndexerException {
        // NOOP
    }

    @Override
    public void afterIndex(final IndexerContext context) throws IndexerException {
        // NOOP
    }

    /**
     * There is nothing to finish on error either, since beforeIndex did nothing.
     */
    @Override
    public void afterIndexError(final IndexerContext context) throws IndexerException {
        // NOOP
    }
}
