/*
 * Builds a full index into a staged target and, where the indexer supports it, swaps it in at the
 * end instead of deleting stale documents. The staged flag on the shared IndexedType is set at the
 * start and cleared on both the success path and the error path. If any step throws before the
 * reset, the flag stays set.
 */
package de.hybris.platform.solrfacetsearch.indexer.strategies.impl;

import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.indexer.IndexSwappingCapableIndexer;
import de.hybris.platform.solrfacetsearch.indexer.IndexerContext;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;
import de.hybris.platform.solrfacetsearch.indexer.spi.Indexer;
import de.hybris.platform.solrfacetsearch.indexer.strategies.IndexOperationStrategy;

public class FullTwoPhaseIndexOperationStrategy extends FullDirectIndexOperationStrategy implements
        IndexOperationStrategy {

    @Override
    public void beforeIndex(final IndexerContext context) throws IndexerException {
        // The flag is set first, so every later step of this operation, including removeAllItems
        // below, sees the type as staged.
        context.getIndexedType().setStaged(true);

        executeBeforeOperationOnIndexCallbacks(context);
        createIndexOperationRecord(context);

        final FacetSearchConfig facetSearchConfig = context.getFacetSearchConfig();
        // The target is emptied up front, which is why afterIndex needs no stale-document query.
        getIndexer().removeAllItems(facetSearchConfig.getIndexConfig(), context.getIndexedType(),
                facetSearchConfig.getSolrConfig());
    }

    @Override
    public void afterIndex(final IndexerContext context) throws IndexerException {
        executeAfterOperationOnIndexCallbacks(context);

        final Indexer indexer = getIndexer();

        // With an indexer that cannot swap, no swap happens and the documents stay wherever this
        // run wrote them.
        if (indexer instanceof IndexSwappingCapableIndexer) {
            final FacetSearchConfig facetSearchConfig = context.getFacetSearchConfig();
            ((IndexSwappingCapableIndexer) indexer).swapIndexTypes(context.getIndexedType(),
                    facetSearchConfig.getSolrConfig());
        }

        updateIndexOperationRecord(context);

        context.getIndexedType().setStaged(false);
    }

    @Override
    public void afterIndexError(final IndexerContext context) throws IndexerException {
        executeAfterOperationOnIndexCallbacks(context);
        updateIndexOperationRecord(context);

        context.getIndexedType().setStaged(false);
    }
}
