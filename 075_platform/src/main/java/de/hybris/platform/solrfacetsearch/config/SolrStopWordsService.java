package de.hybris.platform.solrfacetsearch.config;

import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigExportException;


/**
 * Sends the stop words of a facet search configuration to the Solr servers of its indexed type.
 */
public interface SolrStopWordsService
{
	void exportStopWords(FacetSearchConfig facetSearchConfig, IndexedType indexedType) throws FacetConfigExportException;
}
