package de.hybris.platform.solrfacetsearch.indexer.spi;

import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.ExporterException;

import java.util.Collection;

import org.apache.solr.common.SolrInputDocument;

/**
 * Interface for Solr data exporter
 */
public interface Exporter {
	/**
	 * Update index.
	 * 
	 * @param inputDocuments
	 *           set of documents
	 * @param cfg
	 *           index configuration
	 * @param solrCfg
	 *           solr configuration
	 * @param type
	 *           indexed type
	 * @throws ExporterException
	 */
	void exportToUpdateIndex(final Collection<SolrInputDocument> inputDocuments, final IndexConfig cfg,
			final SolrConfig solrCfg, final IndexedType type)
			throws ExporterException;

	/**
	 * Delete objects from index
	 * 
	 * @param pksToRemove
	 *           pks for delete
	 * @param cfg
	 *           index configuration
	 * @param solrCfg
	 *           solr configuration
	 * @param type
	 *           indexed type
	 * @throws ExporterException
	 */
	void exportToDeleteFromIndex(final Collection<String> pksToRemove, final IndexConfig cfg, final SolrConfig solrCfg,
			final IndexedType type)
			throws ExporterException;

}
