package de.hybris.platform.solrfacetsearch.config;

import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexUpdateException;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;

import java.util.Locale;


/**
 * Sends the synonyms of a facet search configuration to its Solr servers.
 */
public interface SolrSynonymService
{
	/**
	 * Sends the synonyms of every language of the configuration.
	 */
	void updateSynonyms(SolrFacetSearchConfigModel configuration) throws IndexUpdateException;

	/**
	 * Sends the synonyms of one language of the configuration.
	 */
	void updateSynonyms(Locale lang, SolrFacetSearchConfigModel configuration) throws IndexUpdateException;
}
