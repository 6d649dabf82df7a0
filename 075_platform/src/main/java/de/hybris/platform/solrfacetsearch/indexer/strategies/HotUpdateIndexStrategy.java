/*
 * Runs the update indexing flow with no operation record bookkeeping. Creating a record returns
 * null and closing it does nothing, so the before and after steps inherited from
 * UpdateIndexStrategy reach only the base-class work. The operation is reported as HOT_UPDATE.
 */
package de.hybris.platform.solrfacetsearch.indexer.strategies;

import de.hybris.platform.solrfacetsearch.config.IndexOperation;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.model.SolrIndexOperationRecordModel;

public class HotUpdateIndexStrategy extends UpdateIndexStrategy
{
	public static final String UPDATE_OPERATION = "HOT_UPDATE";

	/**
	 * The null is harmless to the inherited beforeOperationOnIndexType, which discards the return
	 * value.
	 */
	@Override
	protected SolrIndexOperationRecordModel createIndexOperationRecord(final IndexedType indexedType)
	{
		//do nothing
		return null;
	}

	@Override
	protected void updateCurrentIndexOperation(final IndexedType indexedType, final SolrConfig solrConfig,
			final boolean indexTypeFinished)
	{
		//do nothing
	}

	@Override
	protected IndexOperation getIndexerOperation()
	{
		return IndexOperation.HOT_UPDATE;
	}
}
