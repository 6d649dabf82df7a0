package de.hybris.platform.solrfacetsearch.indexer.spi;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.exceptions.FieldValueProviderException;

import java.util.Collection;

import org.apache.solr.common.SolrInputDocument;

/**
 * Marked deprecated, so every use draws a compiler warning. Implementations turn one item into one
 * SolrInputDocument for the given index config and indexed type. The overload with
 * indexedProperties also adds those properties' fields to the ones from the configuration, and
 * both methods may throw FieldValueProviderException.
 */
@Deprecated
public interface SolrDocumentFactory
{
	/**
	 * Creates {@link SolrInputDocument} from provided Item and configuration. All the fields defined in configuration will be added.
	 * 
	 * @param item
	 *           model to work on
	 * @param indexConfig
	 *           configuration of solr index/facets etc
	 * @param indexedType
	 *           mapping of item to solr document
	 * @return {@link SolrInputDocument} which represents item for solr index
	 */
	SolrInputDocument createInputDocument(ItemModel item, IndexConfig indexConfig, IndexedType indexedType)
			throws FieldValueProviderException;

	/**
	 * Creates {@link SolrInputDocument} from provided Item and configuration. All the fields defined in configuration and
	 * defined in indexProperties will be added.
	 * 
	 * @param item
	 *           model to work on
	 * @param indexConfig
	 *           configuration of solr index/facets etc
	 * @param indexedType
	 *           mapping of item to solr document
	 * @param indexedProperties
	 *           fields which will be added to the SolrInputDocument
	 * @return {@link SolrInputDocument} which represents item for solr index
	 */
	SolrInputDocument createInputDocument(ItemModel item, IndexConfig indexConfig, IndexedType indexedType,
			Collection<IndexedProperty> indexedProperties) throws FieldValueProviderException;
}
