/*
 * Turns an indexed type's configured indexer query into a runnable query specification. It binds
 * the query to the Solr and index configurations it runs in and to the statistics provider that
 * supplies the last index time. A parameter provider failure during construction is rethrown
 * unchecked, so callers need no catch.
 */
package de.hybris.platform.solrfacetsearch.config.factories.impl;

import de.hybris.platform.solrfacetsearch.config.FlexibleSearchQuerySpec;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.IndexedTypeFlexibleSearchQuery;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.config.exceptions.ParameterProviderException;
import de.hybris.platform.solrfacetsearch.config.exceptions.SolrFacetSearchMisconfigurationException;
import de.hybris.platform.solrfacetsearch.config.factories.FlexibleSearchQuerySpecFactory;
import de.hybris.platform.solrfacetsearch.config.impl.DefaultFlexibleSearchQuerySpec;
import de.hybris.platform.solrfacetsearch.indexer.SolrIndexStatisticsProvider;

import org.springframework.beans.factory.annotation.Required;


/**
 * Makes the indexer query specifications of the indexed types, with the statistics provider that tells their last
 * index time.
 */
public class DefaultFlexibleSearchQuerySpecFactory implements FlexibleSearchQuerySpecFactory
{
	/**
	 * Handed to every spec as its last index time source; the spec asks it for the last index time
	 * only when the query injects lastIndexTime.
	 */
	private SolrIndexStatisticsProvider indexStatisticsProvider;

	@Override
	public FlexibleSearchQuerySpec createIndexQuery(final IndexedTypeFlexibleSearchQuery query, final IndexedType indexedType,
			final SolrConfig solrConfig, final IndexConfig indexConfig)
	{
		try
		{
			return new DefaultFlexibleSearchQuerySpec(query, indexedType, solrConfig, indexConfig, indexStatisticsProvider);
		}
		catch (final ParameterProviderException e)
		{
			// The unique indexed type code in the message tells which type's query failed, and the
			// original exception stays as the cause.
			throw new SolrFacetSearchMisconfigurationException("Cannot create the indexer query of "
					+ indexedType.getUniqueIndexedTypeCode(), e);
		}
	}

	@Required
	public void setIndexStatisticsProvider(final SolrIndexStatisticsProvider indexStatisticsProvider)
	{
		this.indexStatisticsProvider = indexStatisticsProvider;
	}
}
