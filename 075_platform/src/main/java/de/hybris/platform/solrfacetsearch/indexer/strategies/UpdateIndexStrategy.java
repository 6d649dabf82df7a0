/*
 * Runs incremental indexing of a type. It opens an operation record before the type is processed.
 * After the base class finishes the type, it updates that record with whether the type completed.
 * A single type can be set to limit the run. Subclasses such as HotUpdateIndexStrategy can drop
 * the record handling by overriding the two record hooks.
 */
package de.hybris.platform.solrfacetsearch.indexer.strategies;

import de.hybris.platform.solrfacetsearch.config.IndexOperation;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;

/**
 * Strategy for the updating of a Solr index of a given indexed type.
 */
public class UpdateIndexStrategy extends AbstractIndexStrategy
{
	public static final String UPDATE_OPERATION = "UPDATE";

	@Override
	protected void beforeOperationOnIndexType(final IndexedType indexedType) throws IndexerException
	{
		// Only the record is created; nothing is deleted, unlike in the full strategy. The
		// returned record is not used here.
		createIndexOperationRecord(indexedType);
	}

	@Override
	protected void afterOperationOnIndexType(final boolean indexTypeFinished, final IndexedType indexType,
			final SolrConfig solrConfig) throws IndexerException
	{
		// The base work completes before the record is updated, so the record reflects the
		// finished state passed in.
		super.afterOperationOnIndexType(indexTypeFinished, indexType, solrConfig);
		updateCurrentIndexOperation(indexType, solrConfig, indexTypeFinished);
	}

	@Override
	public void setElementToIndex(final IndexedType elementToIndex)
	{
		// Keeps the chosen type in the inherited field, narrowing the update to that type.
		this.elementToIndex = elementToIndex;
	}

	@Override
	protected IndexOperation getIndexerOperation()
	{
		return IndexOperation.UPDATE;
	}

	@Override
	public IndexerOperationValues getIndexOperationMode()
	{
		return IndexerOperationValues.UPDATE;
	}
}
