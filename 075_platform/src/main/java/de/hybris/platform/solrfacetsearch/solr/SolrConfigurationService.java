package de.hybris.platform.solrfacetsearch.solr;

import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexUpdateException;

import org.apache.solr.client.solrj.SolrServer;

/**
 * Service for updating Solr configuration
 *
 */
public interface SolrConfigurationService
{
	/**
	 * loads languages that have synonyms from the solr server and updates the synonyms via {@link LanguageSynonymMappings}
	 */
	void updateSynonyms(final SolrServer solrServer, final LanguageSynonymMappings mappings) throws IndexUpdateException;

	/**
	 * loads language from the solr server and updates for given language the synonym URL
	 * 
	 * @param language
	 * @param synonymUrl
	 */
	public void updateSynonyms(final SolrServer solrServer, final String language, final String synonymUrl)
			throws IndexUpdateException;
}
