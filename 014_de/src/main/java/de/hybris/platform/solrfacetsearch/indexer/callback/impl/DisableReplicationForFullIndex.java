/*
 * Runs before a full index: under the shared lock, disables replication on the indexing client if
 * it reports replication enabled, then raises a per-key count that EnableReplicationForFullIndex
 * lowers.
 */
package de.hybris.platform.solrfacetsearch.indexer.callback.impl;

import de.hybris.platform.solrfacetsearch.indexer.callback.replication.IndexOperationCallbackParams;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrServiceException;

import org.apache.log4j.Logger;
import org.apache.solr.client.solrj.SolrClient;

/**
 * Callback to be used before doing a full index. It will disable replication to the slaves of the indexed type that is about
 * to be reindexed.
 */
public class DisableReplicationForFullIndex extends AbstractReplicationCallback {

    private static final Logger LOG = Logger.getLogger(DisableReplicationForFullIndex.class);

    @Override
    public void invoke(SolrFacetSearchConfigModel facetSearchConfig, SolrIndexedTypeModel indexedType) {

        final SolrClient solrClient;
        try {
            // Without a client, nothing is counted.
            solrClient = getSolrClient(facetSearchConfig, indexedType);
        } catch (SolrServiceException e) {
            LOG.warn(e);
            return;
        }
        synchronized (lock) {
            boolean disablePerformed = false;
            IndexOperationCallbackParams key = new IndexOperationCallbackParams(facetSearchConfig, indexedType);
            // Live replication resets counting: the old count is dropped, and disablePerformed is
            // set whatever disableReplicationOnMaster returns.
            if (isReplicationEnabledOnMaster(solrClient)) {
                disableReplicationOnMaster(solrClient);
                disablePerformed = true;
                disabledReplicationConfigMap.remove(key);
            }

            final Integer value = disabledReplicationConfigMap.get(key);
            // New keys start at 1 after a disable, else 2, so the first enable call then only
            // lowers 2 to 1; existing counts rise by one, e.g. 1 to 2.
            if (value == null) {
                disabledReplicationConfigMap.put(key, disablePerformed ? Integer.valueOf(1) : Integer.valueOf(2));
            } else {
                disabledReplicationConfigMap.put(key, Integer.valueOf(value+1));
            }
        }
    }
}
