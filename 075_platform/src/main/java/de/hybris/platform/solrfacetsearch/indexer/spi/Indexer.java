package de.hybris.platform.solrfacetsearch.indexer.spi;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.config.exceptions.FieldValueProviderException;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;

import java.util.Collection;

import org.apache.solr.common.SolrInputDocument;

/**
 * Interface for indexer
 */
public interface Indexer
{
	/**
	 * Index list of items.
	 * 
	 * @param items
	 *           list of items that should be indexed
	 * @param indexConfig
	 *           index configuration
	 * @param indexedType
	 *           indexed type
	 * @param solrConfig
	 *           Solr config, which contains solr server
	 * @return list of {@link SolrInputDocument}
	 * 
	 * @throws IndexerException
	 * @throws FieldValueProviderException
	 */
	Collection<SolrInputDocument> indexItems(final Collection<ItemModel> items, IndexConfig indexConfig,
											 IndexedType indexedType, SolrConfig solrConfig)
			throws IndexerException, FieldValueProviderException;

	/**
	 * Remove items from index
	 * 
	 * @param items
	 *           items that should be removed
	 * @param indexConfig
	 *           index configuration
	 * @param indexedType
	 *           indexed type
	 * @param solrConfig
	 *            Solr config, which contains solr server
	 * @return removed documents ID list
	 * @throws IndexerException
	 */
	Collection<String> removeItems(Collection<ItemModel> items, IndexConfig indexConfig,
								   IndexedType indexedType, SolrConfig solrConfig)
			throws IndexerException;

	/**
	 * Remove all documents from index
	 * 
	 * @param indexConfig
	 *           index configuration
	 * @param indexedType
	 *           indexed type
	 * @param solrConfig
	 *           Solr config, which contains solr server
	 * @throws IndexerException
	 */
	void removeAllItems(IndexConfig indexConfig, IndexedType indexedType, SolrConfig solrConfig)
			throws IndexerException;

	/**
	 * Run optimize on index for all servers/cores according to solr configuration
	 * @param solrConfig
	 *           Solr config, which contains solr server
	 * @param indexedType
	 *           Indexed type, which contains core name to optimize
	 * @throws IndexerException
	 */
	void optimize(SolrConfig solrConfig, IndexedType indexedType) throws IndexerException;
}
