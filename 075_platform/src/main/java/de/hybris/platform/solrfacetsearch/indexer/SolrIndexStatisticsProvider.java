/*
 * Declares a lookup of when an indexed type was last indexed under a Solr configuration.
 */
package de.hybris.platform.solrfacetsearch.indexer;

import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;

import java.util.Date;

public interface SolrIndexStatisticsProvider
{
	Date getLastIndexTime(SolrConfig solrConfig, IndexedType indexedType);
}
