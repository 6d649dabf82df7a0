package de.hybris.platform.solrfacetsearch.search;

import org.apache.solr.client.solrj.SolrQuery;


/**
 * Translates a search query into the Solr query that the server answers.
 */
public interface SolrQueryConverter
{
	SolrQuery convertSolrQuery(SearchQuery query) throws FacetSearchException;
}
