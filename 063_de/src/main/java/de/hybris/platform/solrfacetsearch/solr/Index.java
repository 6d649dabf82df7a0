package de.hybris.platform.solrfacetsearch.solr;

import java.io.Serializable;

/**
 * Interface representing the Solr index and its relation to a type. In most
 * cases one index represents one Solr core. Some indexes may be replicated
 * e.g. for all languages where other indexes may be isolated to an own core, e.g. for products.
 * Each index has a name which can be used for the Solr server to get access to it.
 */
public interface Index extends Serializable
{
    /**
     * Implementations must stay serializable, since this interface extends Serializable.
     */
    public String getName();
}
