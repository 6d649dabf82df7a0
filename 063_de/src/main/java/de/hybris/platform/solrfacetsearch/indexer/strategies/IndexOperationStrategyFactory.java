package de.hybris.platform.solrfacetsearch.indexer.strategies;

import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexOperation;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;

/**
 * Index operation strategy factory interface.
 */
public interface IndexOperationStrategyFactory
{
	/**
	 * Creates index operation strategy.
	 * 
	 * @param indexOperation
	 *           The index operation.
	 * @param facetSearchConfig
	 *           The search configuration.
	 * @return IndexOperationStrategy.
	 * @throws de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException
	 *            Thrown when index operation cannot be created.
	 */
	IndexOperationStrategy createIndexOperationStrategy(IndexOperation indexOperation, FacetSearchConfig facetSearchConfig)
			throws IndexerException;
}
