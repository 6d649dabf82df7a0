/*
 * Reads index statistics from Solr's Luke admin handler on the client that SolrService gives for
 * indexing. getLastIndexTime gets the client and delegates to getLukeSatatisticsValue, which sends
 * a small Luke request and reads one entry from the response's index section. Both methods log
 * failures and return null, which lets DefaultSolrIndexStatisticsProvider move on to its next
 * provider.
 */
package de.hybris.platform.solrfacetsearch.indexer.impl;

import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrServerMode;
import de.hybris.platform.solrfacetsearch.indexer.SolrIndexStatisticsProvider;
import de.hybris.platform.solrfacetsearch.solr.SolrService;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrServiceException;

import java.util.Date;

import org.apache.log4j.Logger;
import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.common.util.SimpleOrderedMap;
import org.springframework.beans.factory.annotation.Required;

public class LukeSolrIndexStatisticsProvider implements SolrIndexStatisticsProvider
{
	private static final Logger LOG = Logger.getLogger(LukeSolrIndexStatisticsProvider.class);
	/**
	 * Key read from the Luke index section; getLastIndexTime casts its value to Date.
	 */
	private static final String LAST_INDEX_TIME = "lastModified";

	private SolrService solrService;

	@Override
	public Date getLastIndexTime(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType)
	{
		// In XML_EXPORT mode no request is made and null is returned.
		if (SolrServerMode.XML_EXPORT.equals(facetSearchConfig.getSolrConfig().getMode()))
		{
			return null;
		}

		try
		{
			final SolrClient solrClient = this.solrService.getSolrClientForIndexing(facetSearchConfig, indexedType);
			// Only a SolrServiceException from getting the client is caught here, since query
			// failures are already turned into null inside getLukeSatatisticsValue.
			return (Date) getLukeSatatisticsValue(solrClient, LAST_INDEX_TIME);
		}
		catch (SolrServiceException e)
		{
			LOG.error(new StringBuilder().append("Could not get last index time for [")
					.append(indexedType.getUniqueIndexedTypeCode()).append("]").toString(), e);
			return null;
		}
	}

	/**
	 * Returns requested parameter's value found in a index section of SOLR luke statistics
	 */
	public Object getLukeSatatisticsValue(final SolrClient solrClient, final String parameterName)
	{
		// Checked outside the try, so a null name throws IllegalArgumentException instead of being
		// logged and turned into null.
		if (parameterName == null)
		{
			throw new IllegalArgumentException("Parameter name must not be null");
		}

		try
		{

			// The request goes to /admin/luke with fl=none and numTerms=0, which asks for
			// index-level statistics without any per-field term listings.
			final SolrQuery q = new SolrQuery();
			q.setRequestHandler("/admin/luke");
			q.setFields(new String[]
			{ "none" });
			q.setParam("numTerms", new String[]
			{ "0" });
			final QueryResponse queryResponse = solrClient.query(q);

			// Takes the first index entry; if there is none, next() throws and the catch below
			// logs the failure and returns null.
			final SimpleOrderedMap map = (SimpleOrderedMap) queryResponse.getResponse().getAll("index").iterator().next();
			Object paramValue = null;
			if (map != null)
			{
				paramValue = map.get(parameterName);
			}

			// This warning is logged only when lastModified was asked for and not found.
			if (paramValue == null && LAST_INDEX_TIME.equals(parameterName))
			{
				LOG.warn(
						"Accessing last index time via luke statistics value is deprecated - please use SolrIndexStatisticsProvider.getLastIndexTime instead");
			}

			return paramValue;
		}
		catch (final Exception e)
		{
			// Any failure, including an empty response, is logged with the parameter name and
			// returns null.
			LOG.error(new StringBuilder().append("Could not fetch ").append(parameterName).append(" parameter from solr server")
					.toString(), e);
			return null;
		}
	}

	/**
	 * @param solrService
	 *           the solrService to set
	 */
	@Required
	public void setSolrService(final SolrService solrService)
	{
		this.solrService = solrService;
	}
}
