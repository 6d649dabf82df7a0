package de.hybris.platform.solrfacetsearch.solr;

import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;

/**
 * Resolves the index name that should be used to
 * register and get access to a Solr server.
 */
public interface IndexNameResolver
{
    /**
     * Resolves the index name for a specific facet search configuration, an
     * indexed type and an optional qualifier.
     * @param facetSearchConfig the facet search configuration
     * @param indexedType the indexed type
     * @param qualifier an optional qualifier, usually <code>null</code>
     * @return the Solr core name represented by the specified entities.
     */
    String resolve(FacetSearchConfig facetSearchConfig, IndexedType indexedType, String qualifier);
}
