package de.hybris.platform.solrfacetsearch.stopwords.services;

import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexUpdateException;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.solr.impl.SolrServer;

import java.util.Set;

/**
 * Pushes stop words from facet search configurations to Solr servers. Implementations report any
 * failure, including an error status from the server, as IndexUpdateException.
 */
public interface SolrStopWordsService {

	/**
	 * Update all stop words for a configuration.
	 * 
	 * @param configuration the facet search configuration.
	 */
	void updateStopWords(SolrFacetSearchConfigModel configuration) throws IndexUpdateException;

	/**
	 * Update the stop words for a single language and configuration.
	 * 
	 * @param lang the language of the stop words
	 * @param configuration the search configuration.
	 */
	void updateStopWords(LanguageModel lang, SolrFacetSearchConfigModel configuration) throws IndexUpdateException;
	
	/**
	 * Update the stop words for a given server and language.
	 * 
	 * @param server the server which will get the stop words update
	 * @param lang the language of the stop words
	 * @param stopwords the stop words.
	 */
	void updateStopWords(SolrServer server, LanguageModel lang, Set<String> stopwords) throws IndexUpdateException;
}
