package de.hybris.platform.solrfacetsearch.config;

import java.util.Map;


/**
 * A flexible search query that the indexer runs to find the items of an operation, with its parameters and the user
 * it runs as.
 */
public interface FlexibleSearchQuerySpec
{
	String getQuery();

	/**
	 * @return the query's parameters: those of the configuration, of its parameter provider and the injected ones
	 * @throws de.hybris.platform.solrfacetsearch.config.exceptions.SolrFacetSearchMisconfigurationException
	 *            if the parameter provider fails
	 */
	Map<String, Object> createParameters();

	/**
	 * @return the uid of the user the query runs as
	 */
	String getUser();
}
