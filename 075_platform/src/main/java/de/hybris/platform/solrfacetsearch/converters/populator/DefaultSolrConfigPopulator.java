/*
 * Copies a Solr server configuration item into a SolrConfig: its name, its server mode, and a new
 * ClusterConfig holding one EndpointURL per endpoint item plus the connection and timeout
 * settings. The name is set before the mode check, so a configuration without a mode fails with a
 * ConversionException after only the name has been written to the target.
 */
package de.hybris.platform.solrfacetsearch.converters.populator;

import de.hybris.platform.converters.Populator;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.solrfacetsearch.config.ClusterConfig;
import de.hybris.platform.solrfacetsearch.config.EndpointURL;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.config.SolrServerMode;
import de.hybris.platform.solrfacetsearch.model.config.SolrEndpointUrlModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrServerConfigModel;

import java.util.ArrayList;
import java.util.List;


/**
 * Fills the Solr server settings of a facet search configuration from its server configuration item: the mode (of
 * the enumeration value's code, e.g. "embedded") and the cluster settings with the end points.
 */
public class DefaultSolrConfigPopulator implements Populator<SolrServerConfigModel, SolrConfig>
{
	@Override
	public void populate(final SolrServerConfigModel source, final SolrConfig target) throws ConversionException
	{
		target.setName(source.getName());
		if (source.getMode() == null)
		{
			throw new ConversionException("Solr server configuration " + source.getName() + " has no mode");
		}
		// The enumeration value's code is upper-cased to match a SolrServerMode constant, e.g.
		// code "embedded" becomes EMBEDDED; a code with no matching constant makes valueOf throw
		// IllegalArgumentException, not ConversionException.
		target.setMode(SolrServerMode.valueOf(source.getMode().getCode().toUpperCase()));
		final ClusterConfig cluster = new ClusterConfig();
		final List<EndpointURL> endpoints = new ArrayList<EndpointURL>();
		for (final SolrEndpointUrlModel endpointModel : source.getSolrEndpointUrls())
		{
			final EndpointURL endpoint = new EndpointURL();
			endpoint.setUrl(endpointModel.getUrl());
			// A null master flag counts as false, so only endpoints whose flag is TRUE become
			// masters.
			endpoint.setMaster(Boolean.TRUE.equals(endpointModel.getMaster()));
			endpoints.add(endpoint);
		}
		cluster.setEndpointURLs(endpoints);
		// Unlike the other flags, a null embeddedMaster defaults to true; only an explicit false
		// turns it off.
		cluster.setEmbeddedMaster(source.getEmbeddedMaster() == null || source.getEmbeddedMaster().booleanValue());
		cluster.setAliveCheckInterval(source.getAliveCheckInterval());
		cluster.setConnectionTimeout(source.getConnectionTimeout());
		cluster.setSocketTimeout(source.getSocketTimeout());
		cluster.setReadTimeout(source.getReadTimeout());
		cluster.setMaxConnections(source.getMaxTotalConnections());
		cluster.setMaxConnectionsPerHost(source.getMaxTotalConnectionsPerHostConfig());
		// Null tcpNoDelay and exclusive-indexing flags both become false.
		cluster.setTcpNoDelay(Boolean.TRUE.equals(source.getTcpNoDelay()));
		cluster.setUseMasterNodeExclusivelyForIndexing(Boolean.TRUE.equals(source.getUseMasterNodeExclusivelyForIndexing()));
		target.setClusterConfig(cluster);
	}
}
