/*
 * Removes an indexed type's documents from the index by reporting DELETE to the base strategy. It
 * adds no preparation before a type and creates or updates no operation record. Unlike the full
 * strategy, it accepts a single indexed type to work on.
 */
package de.hybris.platform.solrfacetsearch.indexer.strategies;

import de.hybris.platform.solrfacetsearch.config.IndexOperation;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;

/**
 * Strategy for the removing of a Solr index of a given indexed type.
 */
public class RemoveIndexStrategy extends AbstractIndexStrategy
{
	public static final String REMOVE_OPERATION = "REMOVE";

	/**
	 * Nothing is dropped and no record is created beforehand. The removal itself is left to the
	 * base flow.
	 */
	@Override
	protected void beforeOperationOnIndexType(final IndexedType indexedType) throws IndexerException
	{
		//no op
	}

	@Override
	public void setElementToIndex(IndexedType elementToIndex)
	{
		// Stores the type in the inherited field, limiting the removal to this one type.
		this.elementToIndex = elementToIndex;

	}

	@Override
	protected IndexOperation getIndexerOperation()
	{
		return IndexOperation.DELETE;
	}

	@Override
	public IndexerOperationValues getIndexOperationMode()
	{
		return IndexerOperationValues.DELETE;
	}

}
