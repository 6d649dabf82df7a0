package de.hybris.platform.solrfacetsearch.indexer.spi;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.exceptions.FieldValueProviderException;

import java.util.Collection;

import org.apache.solr.common.SolrInputDocument;

/**
 * Solr document factory service provider interface.
 */
public interface SolrDocumentFactory
{
	/**
	 * Creates a new input document.
	 * 
	 * @param item
	 *           The item which should be indexed.
	 * @param indexConfig
	 *           The index configuration.
	 * @param indexedType
	 *           The indexed type.
	 * @return An input document or null when document shouldn't be indexed.
	 * @throws de.hybris.platform.solrfacetsearch.config.exceptions.FieldValueProviderException
	 *            Thrown when input document cannot be created.
	 */
	SolrInputDocument createInputDocument(ItemModel item, IndexConfig indexConfig, IndexedType indexedType)
			throws FieldValueProviderException;

	/**
	 * Creates a new input document considering only the specified indexed properties.
	 * 
	 * @param item
	 *           The item which should be indexed.
	 * @param indexConfig
	 *           The index configuration.
	 * @param indexedType
	 *           The indexed type.
	 * @param indexedProperties
	 *           The properties to be indexed. All other properties are ignored.
	 * @return An input document or null when document shouldn't be indexed.
	 * @throws de.hybris.platform.solrfacetsearch.config.exceptions.FieldValueProviderException
	 *            Thrown when input document cannot be created.
	 */
	SolrInputDocument createInputDocument(ItemModel item, IndexConfig indexConfig, IndexedType indexedType,
			Collection<IndexedProperty> indexedProperties) throws FieldValueProviderException;
}
