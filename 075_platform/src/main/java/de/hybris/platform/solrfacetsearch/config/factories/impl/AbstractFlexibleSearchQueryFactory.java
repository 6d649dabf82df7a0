/*
 * Holds a SolrIndexStatisticsProvider for deprecated query factories to extend, which subclasses
 * read through the protected getter. The setter is marked @Required, so a Spring bean definition
 * is expected to set it, and the class has no behavior of its own.
 */
package de.hybris.platform.solrfacetsearch.config.factories.impl;

import de.hybris.platform.solrfacetsearch.indexer.SolrIndexStatisticsProvider;

import org.springframework.beans.factory.annotation.Required;

@Deprecated
public class AbstractFlexibleSearchQueryFactory
{
	private SolrIndexStatisticsProvider indexStatisticsProvider;

	protected SolrIndexStatisticsProvider getIndexStatisticsProvider()
	{
		return indexStatisticsProvider;
	}

	@Required
	public void setIndexStatisticsProvider(final SolrIndexStatisticsProvider indexStatisticsProvider)
	{
		this.indexStatisticsProvider = indexStatisticsProvider;
	}


}
