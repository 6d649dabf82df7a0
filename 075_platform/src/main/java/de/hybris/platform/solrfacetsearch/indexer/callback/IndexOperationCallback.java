package de.hybris.platform.solrfacetsearch.indexer.callback;

import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;

/**
 * Callback invoked for an index operation.
 */
public interface IndexOperationCallback
{
	/**
	 * Invokes the callback for the given configuration and indexed type.
	 *
	 * @param solrConfig
	 * 		the solr facet search config
	 * @param indexedType
	 * 		the solr indexed type
	 */
	void invoke(final SolrFacetSearchConfigModel solrConfig, final SolrIndexedTypeModel indexedType);
}
