/*
 * Export worker that deletes the items of its page from the index. AbstractExportThread fetches
 * the page in the captured session and tenant, and only the removal call is added here. Cleanup
 * and the latch countdown are left to the base run().
 */
package de.hybris.platform.solrfacetsearch.indexer.workers;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.config.exceptions.FieldValueProviderException;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;
import de.hybris.platform.solrfacetsearch.indexer.spi.Indexer;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Uses for batch export; removes the items of one page from the index.
 */
@Deprecated
public class RemoveExportThread extends AbstractExportThread
{
	public RemoveExportThread(final Indexer indexer, final int number, final IndexConfig indexConfig,
			final IndexedType indexedType, final SolrConfig solrConfig, final int start, final int pageSize,
			final FlexibleSearchQuery query, final FlexibleSearchService flexibleSearchService, final CountDownLatch done)
	{
		// Delegates to the base constructor, which captures the current thread's Jalo session and
		// may change its user to the one set on the FULL query.
		super(indexer, number, indexConfig, indexedType, solrConfig, start, pageSize, query, flexibleSearchService, done);
	}

	@Override
	protected void performOperation(final List<ItemModel> items) throws FieldValueProviderException, IndexerException
	{
		try
		{
			// Removes exactly the items found on this page. Items outside the start and pageSize
			// range are left to other workers.
			this.indexer.removeItems(items, this.indexConfig, this.indexedType, this.solrConfig);
		}
		catch (final InterruptedException e)
		{
			// the indexer stops when its thread is interrupted; the thread keeps the interrupt
			Thread.currentThread().interrupt();
			// Turning the interruption into an IndexerException lets the base run() report it in
			// the same way as other indexer failures, as a RuntimeException raised after cleanup.
			throw new IndexerException(e);
		}
	}
}
