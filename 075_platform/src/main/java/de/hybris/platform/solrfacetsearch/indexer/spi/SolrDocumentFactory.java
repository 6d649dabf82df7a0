/*
 * Declares the single step that builds one Solr input document from an item, for a given index
 * configuration and indexed type; a failing field value provider surfaces as
 * FieldValueProviderException.
 */
package de.hybris.platform.solrfacetsearch.indexer.spi;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.exceptions.FieldValueProviderException;

import org.apache.solr.common.SolrInputDocument;

/**
 * Creator of the input Solr Document
 */
public interface SolrDocumentFactory
{

	public SolrInputDocument createInputDocument(final ItemModel item, IndexConfig indexConfig, IndexedType indexedType)
			throws FieldValueProviderException;

}
