/*
 * Declares how Solr input documents are sent to an index for update and how document ids are sent
 * for deletion, each call scoped by a facet search config and an indexed type.
 */
package de.hybris.platform.solrfacetsearch.indexer.spi;

import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.ExporterException;

import java.util.Collection;

import org.apache.solr.common.SolrInputDocument;

/**
 * Indexed type exporter
 */
public interface Exporter
{

	void exportToUpdateIndex(Collection<SolrInputDocument> documents, FacetSearchConfig facetSearchConfig, IndexedType indexedType)
			throws ExporterException;

	/**
	 * Takes plain string ids rather than documents, matching what Indexer.removeItems returns.
	 */
	void exportToDeleteFromIndex(Collection<String> documentIds, FacetSearchConfig facetSearchConfig, IndexedType indexedType)
			throws ExporterException;

}
