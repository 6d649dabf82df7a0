package de.hybris.platform.solrfacetsearch.indexer.callback.impl;

import de.hybris.platform.solrfacetsearch.indexer.callback.replication.IndexOperationCallbackParams;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrServiceException;

import org.apache.log4j.Logger;
import org.apache.solr.client.solrj.SolrClient;

/**
 * Callback used after full index of a particular type.
 * Will enable the replication to all the slaves of this particular type once the last full indexing request is over.
 */
public class EnableReplicationForFullIndex extends AbstractReplicationCallback {

    private static final Logger LOG = Logger.getLogger(EnableReplicationForFullIndex.class);

    @Override
    public void invoke(SolrFacetSearchConfigModel facetSearchConfig, SolrIndexedTypeModel indexedType) {

        final SolrClient solrClient;
        try {
            solrClient = getSolrClient(facetSearchConfig, indexedType);
        } catch (SolrServiceException e) {
            LOG.warn(e);
            return;
        }
        synchronized (lock) {
            final IndexOperationCallbackParams key = new IndexOperationCallbackParams(facetSearchConfig, indexedType);
            // The count is read before any removal below, so the decision further down uses it
            // even if the entry is dropped.
            Integer value = disabledReplicationConfigMap.get(key);
            if (value == null) {
                // The disable callback counted nothing for this key, so it disabled nothing.
                return;
            }
            if (isReplicationEnabledOnMaster(solrClient) && disabledReplicationConfigMap.containsKey(key)) {
                disabledReplicationConfigMap.remove(key);
            }
            // enable replication on master only when the last pending full index is done
            if (value.intValue() == 1) {
                disabledReplicationConfigMap.remove(key);
                enableReplicationOnMaster(solrClient);
            } else {
                // Decrements without enabling, so replication stays off while other full indexes
                // are still counted.
                Integer newValue = value.intValue()-1;
                disabledReplicationConfigMap.put(key, newValue);
            }
        }
    }
}
