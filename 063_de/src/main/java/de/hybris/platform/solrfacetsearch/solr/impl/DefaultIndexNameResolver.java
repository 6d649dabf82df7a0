/*
 * Resolves index names by delegating to an injected Solr core name resolver, so an index name is
 * the core name for the indexed type.
 */
package de.hybris.platform.solrfacetsearch.solr.impl;

import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.indexer.SolrCoreNameResolver;
import de.hybris.platform.solrfacetsearch.solr.IndexNameResolver;

import org.springframework.beans.factory.annotation.Required;

/**
 * Default implementation of the {@link IndexNameResolver} that
 * simply uses the Solr core name resolver to resolve the index name.
 */
public class DefaultIndexNameResolver implements IndexNameResolver
{
    private SolrCoreNameResolver solrCoreNameResolver;


    public SolrCoreNameResolver getSolrCoreNameResolver()
    {
        return solrCoreNameResolver;
    }

    @Required
    public void setSolrCoreNameResolver(SolrCoreNameResolver solrCoreNameResolver)
    {
        this.solrCoreNameResolver = solrCoreNameResolver;
    }

    @Override
    public String resolve(FacetSearchConfig facetSearchConfig, IndexedType indexedType, String qualifier)
    {
        // The facet search configuration and qualifier are ignored, so the name depends only on
        // what the core name resolver returns for the indexed type.
        return solrCoreNameResolver.getSolrCoreName(indexedType);
    }
}
