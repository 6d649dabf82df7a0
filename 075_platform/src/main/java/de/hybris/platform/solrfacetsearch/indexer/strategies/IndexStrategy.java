package de.hybris.platform.solrfacetsearch.indexer.strategies;

import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;

/**
 * IndexStrategy that triggers the Solr index operation on the provided
 * {@link de.hybris.platform.solrfacetsearch.config.FacetSearchConfig}.
 */
public interface IndexStrategy
{
	/**
	 * Performs an index operation on the provided {@link de.hybris.platform.solrfacetsearch.config.FacetSearchConfig}.
	 */
	void execute(FacetSearchConfig indexerConfig) throws IndexerException;

}
