package de.hybris.platform.solrfacetsearch.indexer;

import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;


/**
 * Runs the indexer operations of a facet search configuration: a full index, an update of the changed items, a delete
 * of the removed items.
 */
public interface IndexerService
{
	/**
	 * Runs the operation on every indexed type of the configuration, with each type's indexer query of the operation.
	 */
	void performIndexerOperation(FacetSearchConfig facetSearchConfig, IndexerOperationValues operation)
			throws IndexerException;
}
