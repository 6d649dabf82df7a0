package de.hybris.platform.solrfacetsearch.indexer.strategies;

import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;

/**
 * Indexer strategy factory interface.
 */
public interface IndexerStrategyFactory
{
	/**
	 * Creates indexer strategy.
	 * 
	 * @param facetSearchConfig
	 *           The search configuration.
	 * @return IndexerStrategy.
	 * @throws de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException
	 *            Thrown when indexer strategy cannot be created.
	 */
	IndexerStrategy createIndexerStrategy(FacetSearchConfig facetSearchConfig) throws IndexerException;
}
