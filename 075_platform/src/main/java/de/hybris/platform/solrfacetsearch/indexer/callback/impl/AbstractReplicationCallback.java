/*
 * Gives index operation callbacks helpers that drive the /replication handler of a Solr master
 * server. A subclass first resolves the master with getSolrServerMaster from the facet search
 * config and indexed type, then passes that server to the helpers that read, disable or enable
 * replication. getSolrServerMaster returns null when the lookup fails, and each of the other three
 * helpers answers false for a null server without sending a query. Subclasses share the injected
 * disabledReplicationConfigMap and the static lock.
 */
package de.hybris.platform.solrfacetsearch.indexer.callback.impl;

import de.hybris.platform.servicelayer.dto.converter.Converter;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.enums.SolrServerModes;
import de.hybris.platform.solrfacetsearch.indexer.callback.IndexOperationCallback;
import de.hybris.platform.solrfacetsearch.indexer.callback.replication.IndexOperationCallbackParams;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrServerConfigModel;
import de.hybris.platform.solrfacetsearch.solr.SolrService;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrServiceException;
import de.hybris.platform.solrfacetsearch.solr.impl.SolrServer;

import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.common.SolrException;
import org.apache.solr.common.util.NamedList;
import org.apache.solr.common.util.SimpleOrderedMap;
import org.springframework.beans.factory.annotation.Required;

/**
 * Base class for callbacks that check, disable and enable replication on the master solr server.
 */
public abstract class AbstractReplicationCallback implements IndexOperationCallback
{
	private static final Logger LOG = Logger.getLogger(AbstractReplicationCallback.class);
	protected SolrService solrService;
	protected Converter<SolrServerConfigModel, SolrConfig> solrServerConfigConverter;
	protected Converter<SolrIndexedTypeModel, IndexedType> solrIndexedTypeConverter;
	/**
	 * Keyed by callback parameters with an Integer per entry; the setter stores the map it
	 * receives as is, so the same map instance is shared with whoever injected it.
	 */
	protected Map<IndexOperationCallbackParams, Integer> disabledReplicationConfigMap;
	/**
	 * Static, so every instance of every subclass synchronizes on this one monitor.
	 */
	protected static Object lock = new Object();

	@Required
	public void setSolrService(final SolrService solrService)
	{
		this.solrService = solrService;
	}

	@Required
	public void setSolrServerConfigConverter(final Converter<SolrServerConfigModel, SolrConfig> solrServerConfigConverter)
	{
		this.solrServerConfigConverter = solrServerConfigConverter;
	}

	@Required
	public void setSolrIndexedTypeConverter(final Converter<SolrIndexedTypeModel, IndexedType> indexedTypeConverter)
	{
		this.solrIndexedTypeConverter = indexedTypeConverter;
	}


	@Required
	public void setDisabledReplicationConfigMap(final Map<IndexOperationCallbackParams, Integer> disabledReplicationConfigSet)
	{
		this.disabledReplicationConfigMap = disabledReplicationConfigSet;
	}

	/**
	 * Checks if is replication enabled on master.
	 *
	 * @param masterServer
	 * 		the master server
	 * @return true, if is replication enabled on master
	 */
	protected boolean isReplicationEnabledOnMaster(final SolrServer masterServer)
	{
		final SolrQuery query = new SolrQuery();
		query.setQueryType("/replication");
		query.setParam("command", "details");
		// Starts false, so when a SolrServerException is only logged the method still reports
		// replication as disabled.
		Boolean replicationEnabled = false;
		NamedList<Object> resp;
		try
		{
			if (masterServer == null)
			{
				return false;
			}
			final QueryResponse queryResponse = masterServer.query(query);
			resp = queryResponse.getResponse();
			// Reads details, then master, then replicationEnabled from the response;
			// Boolean.valueOf yields true only for the string "true" in any case, and a null value
			// gives false.
			final SimpleOrderedMap details = (SimpleOrderedMap) resp.get("details");
			final SimpleOrderedMap master = (SimpleOrderedMap) details.get("master");
			replicationEnabled = Boolean.valueOf((String) master.get("replicationEnabled"));
		}
		catch (final SolrServerException e)
		{
			LOG.warn(e);
		}
		catch (final SolrException e)
		{
			if (LOG.isInfoEnabled())
			{
				LOG.info("Exception when checking replication status. Assuming replication is disabled. Message: " + e.getMessage());
			}
			// A SolrException is taken to mean replication is disabled rather than being
			// propagated.
			return false;
		}
		return replicationEnabled;

	}

	/**
	 * Checks if is standalone solr server.
	 *
	 * @param facetSearchConfig
	 * 		the facet search config
	 * @return true, if is standalone solr server
	 */
	protected boolean isStandaloneSolrServer(final SolrFacetSearchConfigModel facetSearchConfig)
	{

		// True only for STANDALONE mode; any other mode returns false.
		if (facetSearchConfig.getSolrServerConfig().getMode() == SolrServerModes.STANDALONE)
		{
			return true;
		}
		return false;
	}

	/**
	 * Gets the solr server master.
	 *
	 * @param facetSearchConfig
	 * 		the facet search config
	 * @param indexedType
	 * 		the indexed type
	 * @return the solr server master
	 */
	protected SolrServer getSolrServerMaster(final SolrFacetSearchConfigModel facetSearchConfig,
			final SolrIndexedTypeModel indexedType)
	{
		// Both models are converted into the SolrConfig and IndexedType forms that SolrService
		// needs to locate the master.
		final SolrConfig solrConfig = solrServerConfigConverter.convert(facetSearchConfig.getSolrServerConfig());
		final IndexedType convertedIndexType = solrIndexedTypeConverter.convert(indexedType);
		SolrServer masterServer = null;
		try
		{
			masterServer = solrService.getSolrServerMaster(solrConfig, convertedIndexType);
		}
		catch (final SolrServiceException e)
		{
			// On a lookup failure the error is logged and null is returned, which the other
			// helpers treat as "no master" and answer false.
			LOG.warn(e);
		}
		return masterServer;
	}

	/**
	 * Disables replication on the master.
	 *
	 * @param masterServer
	 * 		the master server
	 * @return true on success, false otherwise
	 */
	protected boolean disableReplicationOnMaster(final SolrServer masterServer)
	{
		boolean isSuccess;
		// A null server, for example from a failed master lookup, counts as failure without any
		// query being sent.
		if (masterServer == null)
		{
			return false;
		}
		final SolrQuery query = new SolrQuery();
		query.setQueryType("/replication");
		query.setParam("command", "disablereplication");
		try
		{
			final QueryResponse queryResponse = masterServer.query(query);
			LOG.info("disable replication on master : " + queryResponse);
			// Any response counts as success; its content is only logged, not inspected.
			isSuccess = true;
		}
		catch (final SolrServerException e)
		{
			// Only SolrServerException is turned into false; other exceptions from the query
			// propagate to the caller.
			LOG.info("Not disabling replication on master: " + e.getMessage());
			isSuccess = false;
		}
		return isSuccess;
	}

	/**
	 * Enables replication on the master.
	 *
	 * @param masterServer
	 * 		the master server
	 * @return true on success, false otherwise
	 */
	protected boolean enableReplicationOnMaster(final SolrServer masterServer)
	{
		// Same null rule as disabling: no master means no command is sent and false is returned.
		if (masterServer == null)
		{
			return false;
		}

		final SolrQuery query = new SolrQuery();
		query.setQueryType("/replication");
		query.setParam("command", "enablereplication");
		try
		{
			final QueryResponse queryResponse = masterServer.query(query);
			LOG.info("enableReplicationOnMaster : " + queryResponse);
		}
		catch (final SolrServerException e)
		{
			// The failure is logged and reported as false so the caller can tell that replication
			// may not have been re-enabled.
			LOG.warn(e);
			return false;
		}

		return true;
	}
}
