/*
 * Finds the last index time by asking a configured list of providers in order and returning the
 * first non-null answer. If every provider returns null it falls back to Date(0), so callers never
 * receive null. A missing or empty list is treated as a configuration error at call time.
 */
package de.hybris.platform.solrfacetsearch.indexer.impl;

import de.hybris.platform.servicelayer.exceptions.ConfigurationException;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.indexer.SolrIndexStatisticsProvider;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;

public class DefaultSolrIndexStatisticsProvider implements SolrIndexStatisticsProvider
{
	private List<SolrIndexStatisticsProvider> providers;

	@Override
	public Date getLastIndexTime(final FacetSearchConfig facetSearchConfig, final IndexedType indexType)
	{
		if (this.providers == null || this.providers.isEmpty())
		{
			throw new ConfigurationException("No SolrIndexStatisticsProviders configured.");
		}

		Date lastIndexTime = null;
		final Iterator<SolrIndexStatisticsProvider> providersIterator = this.providers.iterator();
		// Example: with providers A, B and C, where A returns null and B returns a date, B's date
		// is returned and C is never asked.
		while (lastIndexTime == null && providersIterator.hasNext())
		{
			final SolrIndexStatisticsProvider provider = providersIterator.next();
			lastIndexTime = provider.getLastIndexTime(facetSearchConfig, indexType);
		}

		// Date(0) is the epoch, used when no provider had an answer.
		return lastIndexTime == null ? new Date(0) : lastIndexTime;
	}

	/**
	 * @param providers
	 *           the providers to set
	 */
	@Required
	public void setProviders(final List<SolrIndexStatisticsProvider> providers)
	{
		this.providers = providers;
	}
}
