package de.hybris.platform.solrfacetsearch.config;

import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigExportException;


/**
 * Sends the synonyms of a facet search configuration to the Solr servers of its indexed type.
 */
public interface SolrSynonymsService
{
	void exportSynonyms(FacetSearchConfig facetSearchConfig, IndexedType indexedType) throws FacetConfigExportException;
}
