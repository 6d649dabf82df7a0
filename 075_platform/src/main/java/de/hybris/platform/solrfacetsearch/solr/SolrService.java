package de.hybris.platform.solrfacetsearch.solr;

import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrServiceException;
import de.hybris.platform.solrfacetsearch.solr.impl.SolrServer;

import java.util.Set;

/**
 * Service which provides access to SolrServer instances.
 */
public interface SolrService
{
	/**
	 * Get the SolrServer proxy to the specified Solr Core.
	 */
	@Deprecated
	SolrServer getSolrServer(SolrConfig solrConfig, final String indexName) throws SolrServiceException;

	/**
	 * Get the SolrServer proxy to the specified Solr Core.
	 */
	@Deprecated
	SolrServer getSolrServerMaster(SolrConfig solrConfig, final String indexName) throws SolrServiceException;

	/**
	 * Get the SolrServer proxy to the specified Solr Core.
	 */
	SolrServer getSolrServer(final SolrConfig solrConfig, IndexedType indexedType) throws SolrServiceException;

	/**
	 * Master-server counterpart of getSolrServer(SolrConfig, IndexedType). The overloads above
	 * that take a String index name are deprecated, while the IndexedType ones are not.
	 */
	SolrServer getSolrServerMaster(SolrConfig solrConfig, IndexedType indexedType) throws SolrServiceException;

	/**
	 * Retrieves all registred servers for specified facetSearchConfig
	 */
	Set<SolrServer> getRegistredServersForFacetSearchConfig(FacetSearchConfig facetSearchConfig) throws SolrServiceException;

}
