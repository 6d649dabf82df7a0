/*
 * Provides shared plumbing for callbacks that pause and resume Solr replication around indexing.
 * getSolrClient converts the configuration and indexed-type models and asks SolrService for the
 * indexing client. The other helpers send details, disablereplication or enablereplication
 * commands to that client's /replication handler. Failures in these helpers are logged and
 * reported as false instead of being thrown, except a SolrException during disable or enable.
 * Subclasses keep per-key counts in the injected map and guard them with the static lock, and all
 * four setters are marked @Required.
 */
package de.hybris.platform.solrfacetsearch.indexer.callback.impl;

import de.hybris.platform.servicelayer.dto.converter.Converter;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.indexer.callback.IndexOperationCallback;
import de.hybris.platform.solrfacetsearch.indexer.callback.replication.IndexOperationCallbackParams;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;
import de.hybris.platform.solrfacetsearch.solr.SolrService;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrServiceException;

import java.io.IOException;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.common.SolrException;
import org.apache.solr.common.util.NamedList;
import org.apache.solr.common.util.SimpleOrderedMap;
import org.springframework.beans.factory.annotation.Required;

public abstract class AbstractReplicationCallback implements IndexOperationCallback {

    private static final Logger LOG = Logger.getLogger(AbstractReplicationCallback.class);

    protected SolrService solrService;
    protected Converter<SolrFacetSearchConfigModel, FacetSearchConfig> lanriNexConfigConverter;
    protected Converter<SolrIndexedTypeModel, IndexedType> solrIndexedTypeConverter;
    /**
     * Maps a configuration and indexed type pair to a count; DisableReplicationForFullIndex and
     * EnableReplicationForFullIndex read and change it only while holding lock.
     */
    protected Map<IndexOperationCallbackParams, Integer> disabledReplicationConfigMap;

    /**
     * Being static, this one monitor is shared by every instance of every subclass, so the check,
     * disable and count steps of different callbacks never interleave.
     */
    protected static Object lock = new Object();

    @Required
    public void setSolrService(SolrService solrService) {
        this.solrService = solrService;
    }

    @Required
    public void setLanriNexConfigConverter(Converter<SolrFacetSearchConfigModel,FacetSearchConfig> lanriNexConfigConverter) {
        this.lanriNexConfigConverter = lanriNexConfigConverter;
    }

    @Required
    public void setSolrIndexedTypeConverter(Converter<SolrIndexedTypeModel, IndexedType> indexedTypeConverter) {
        this.solrIndexedTypeConverter = indexedTypeConverter;
    }

    @Required
    public void setDisabledReplicationConfigMap(Map<IndexOperationCallbackParams, Integer> disabledReplicationConfigSet) {
        this.disabledReplicationConfigMap = disabledReplicationConfigSet;
    }

    /**
     * Asks the details command for the master section and returns its replicationEnabled flag; a
     * null client, a missing details or master section, or a SolrServerException, SolrException or
     * IOException all give false.
     */
    protected boolean isReplicationEnabledOnMaster(SolrClient masterClient) {
        final SolrQuery query = new SolrQuery();
        query.setRequestHandler("/replication");
        query.setParam("command", "details");
        try {
            if (masterClient == null) {
                return false;
            }
            final QueryResponse queryResponse = masterClient.query(query);
            final NamedList<Object> resp = queryResponse.getResponse();
			final SimpleOrderedMap details = (SimpleOrderedMap) resp.get("details");
			final SimpleOrderedMap master = details == null ? null : (SimpleOrderedMap) details.get("master");
            if (master == null) {
                return false;
            }
            // Boolean.valueOf is true only for the text true, ignoring case, so a missing or other
            // value reads as false.
            final Boolean replicationEnabled = Boolean.valueOf((String) master.get("replicationEnabled"));
            return replicationEnabled;
        } catch (SolrServerException | SolrException | IOException e) {
            LOG.warn("Exception when checking replication status. Assuming replication is disabled. "
                    +"Message: "+e.getMessage());
        }
        return false;
    }


    /**
     * Converts both models on every call before asking SolrService for the indexing client; a
     * SolrServiceException is left for the caller, which in the subclasses logs it and skips the
     * callback.
     */
    protected SolrClient getSolrClient(SolrFacetSearchConfigModel facetSearchConfigModel, SolrIndexedTypeModel indexedType) throws SolrServiceException {
        final FacetSearchConfig facetSearchConfig = lanriNexConfigConverter.convert(facetSearchConfigModel);
        final IndexedType convertedIndexType = solrIndexedTypeConverter.convert(indexedType);
        return solrService.getSolrClientForIndexing(facetSearchConfig, convertedIndexType);
    }

    /**
     * Returns true once the request completes without SolrServerException or IOException; the
     * response is only logged, so true does not confirm the server changed state.
     */
    protected boolean disableReplicationOnMaster(SolrClient masterClient) {
        if (masterClient == null) {
            return false;
        }
        final SolrQuery query = new SolrQuery();
        query.setRequestHandler("/replication");
        query.setParam("command", "disablereplication");
        try {
            final QueryResponse queryResponse = masterClient.query(query);
            LOG.info("disable replication on master : "+queryResponse);
            return true;
        } catch (SolrServerException | IOException e) {
            LOG.warn("Not disabling replication on master: "+e.getMessage());
        }
        return false;
    }

    /**
     * Mirrors disableReplicationOnMaster with the enablereplication command, logging the whole
     * exception on failure.
     */
    protected boolean enableReplicationOnMaster(SolrClient masterClient) {
        if (masterClient == null) {
            return false;
        }
        final SolrQuery query = new SolrQuery();
        query.setRequestHandler("/replication");
        query.setParam("command", "enablereplication");
        try {
            final QueryResponse queryResponse = masterClient.query(query);
            LOG.info("enableReplicationOnMaster : "+queryResponse);
            return true;
        } catch (SolrServerException | IOException e) {
            LOG.warn(e);
        }
        return false;
    }
}
