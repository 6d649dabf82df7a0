/*
 * Runs a full index in two phases on top of the direct full strategy's helpers. The indexed type
 * is marked staged before anything else and the context's index is emptied before items are
 * written. On success, an indexer that supports swapping swaps the index types before the
 * operation record is updated. Both the success and the error path run the after-callbacks, update
 * the record and clear the staged flag.
 */
package de.hybris.platform.solrfacetsearch.indexer.strategies.impl;

import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.indexer.IndexSwappingCapableIndexer;
import de.hybris.platform.solrfacetsearch.indexer.IndexerContext;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;
import de.hybris.platform.solrfacetsearch.indexer.spi.Indexer;
import de.hybris.platform.solrfacetsearch.indexer.strategies.IndexOperationStrategy;

public class FullTwoPhaseIndexOperationStrategy extends FullDirectIndexOperationStrategy implements IndexOperationStrategy
{

	@Override
	public void beforeIndex(final IndexerContext indexerContext) throws IndexerException
	{
		// Set first so the flag is already on when the callbacks run and the operation record is
		// created.
		indexerContext.getIndexedType().setStaged(true);
		executeBeforeOperationOnIndexCallbacks(indexerContext);
		createIndexOperationRecord(indexerContext);

		final FacetSearchConfig facetSearchConfig = indexerContext.getFacetSearchConfig();

		final Indexer indexer = getIndexer();
		// Empties the index so the full run starts with no old documents.
		indexer.removeAllItems(facetSearchConfig, indexerContext.getIndexedType(), indexerContext.getIndex());
	}

	@Override
	public void afterIndex(final IndexerContext indexerContext) throws IndexerException
	{
		executeAfterOperationOnIndexCallbacks(indexerContext);

		final Indexer indexer = getIndexer();
		// Without swap support the swap is skipped, but the record update and flag reset still
		// run.
		if (indexer instanceof IndexSwappingCapableIndexer)
		{
			final FacetSearchConfig facetSearchConfig = indexerContext.getFacetSearchConfig();
			((IndexSwappingCapableIndexer) indexer).swapIndexTypes(facetSearchConfig, indexerContext.getIndexedType());
		}
		updateIndexOperationRecord(indexerContext);
		indexerContext.getIndexedType().setStaged(false);
	}

	@Override
	public void afterIndexError(final IndexerContext indexerContext) throws IndexerException
	{
		// The error path does no swap, yet still runs callbacks and updates the record.
		executeAfterOperationOnIndexCallbacks(indexerContext);
		updateIndexOperationRecord(indexerContext);
		indexerContext.getIndexedType().setStaged(false);
	}
}
