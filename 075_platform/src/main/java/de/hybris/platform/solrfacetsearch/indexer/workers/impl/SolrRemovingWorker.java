/*
 * Removes items from the Solr index instead of indexing them. It reuses the updating worker's
 * whole run cycle and overrides only the final step, passing the same configs to the indexer's
 * remove call.
 */
package de.hybris.platform.solrfacetsearch.indexer.workers.impl;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.solrfacetsearch.config.exceptions.FieldValueProviderException;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;

import java.util.List;

public class SolrRemovingWorker extends SolrUpdatingWorker
{
	@Override
	protected void performOperation(final List<ItemModel> items) throws FieldValueProviderException, IndexerException
	{
		try
		{
			getIndexer().removeItems(items, indexConfig, indexedType, solrConfig);
		}
		catch (final InterruptedException e)
		{
			// the indexer stops when its thread is interrupted; the thread keeps the interrupt
			Thread.currentThread().interrupt();
			// Wrapped as a checked indexer error so the inherited run logs it and still counts
			// down the latch.
			throw new IndexerException(e);
		}
	}

}
