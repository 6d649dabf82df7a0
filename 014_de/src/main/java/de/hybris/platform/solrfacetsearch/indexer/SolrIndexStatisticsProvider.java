/*
 * Declares a lookup returning, as a Date, the last index time for a facet search configuration and
 * indexed type.
 */
package de.hybris.platform.solrfacetsearch.indexer;

import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;

import java.util.Date;

public interface SolrIndexStatisticsProvider {
    Date getLastIndexTime(FacetSearchConfig facetSearchConfig, IndexedType indexedType);
}
