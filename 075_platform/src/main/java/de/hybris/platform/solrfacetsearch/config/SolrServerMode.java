package de.hybris.platform.solrfacetsearch.config;

/**
 * How the facet search reaches its Solr server: in-process, a standalone server, a cloud, or an XML export only.
 */
public enum SolrServerMode
{
	EMBEDDED, STANDALONE, CLOUD, XML_EXPORT
}
