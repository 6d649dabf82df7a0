package de.hybris.platform.solrfacetsearch.indexer.workers;

import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;

import java.util.Map;

public interface IndexWorkersFactory
{
	/**
	 * Overload without a parameter map for the worker's initialize method.
	 */
	SolrIndexWorker createIndexingWorker(final IndexerOperationValues operationMode);

	/**
	 * Creates the {@link SolrIndexWorker} the match the provided {@link IndexerOperationValues}-
	 * 
	 * @param operationMode the operation mode for the {@link SolrIndexWorker}
	 * @param parameters optional parameters to be passed to the initialize method of the {@link SolrIndexWorker}
	 * @return {@link SolrIndexWorker}
	 */
	SolrIndexWorker createIndexingWorker(final IndexerOperationValues operationMode, final Map<String, Object> parameters);
}
