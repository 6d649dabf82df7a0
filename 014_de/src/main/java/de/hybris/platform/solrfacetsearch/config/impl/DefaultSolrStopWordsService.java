/*
 * Routes stop-word exports to one of two services chosen by the legacy-mode flag in the
 * configuration's index config. Both overloads read the flag on every call and pass their
 * arguments on unchanged, so each call can pick a different target.
 */
package de.hybris.platform.solrfacetsearch.config.impl;

import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrStopWordsService;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigExportException;

/**
 * Delegates work to {@link ManagedSolrStopWordsService} or to {@link HybrisSolrStopWordsService} based on
 * {@link FacetSearchConfig#getIndexConfig()}#isLegacyMode() value.
 *
 */
public class DefaultSolrStopWordsService implements SolrStopWordsService
{
	/**
	 * Target used when the index config is in legacy mode.
	 */
	private HybrisSolrStopWordsService hybrisService;
	/**
	 * Target used when legacy mode is off.
	 */
	private ManagedSolrStopWordsService managedService;

	public HybrisSolrStopWordsService getHybrisService()
	{
		return hybrisService;
	}

	public void setHybrisService(final HybrisSolrStopWordsService hybrisService)
	{
		this.hybrisService = hybrisService;
	}

	public ManagedSolrStopWordsService getManagedService()
	{
		return managedService;
	}

	public void setManagedService(final ManagedSolrStopWordsService managedService)
	{
		this.managedService = managedService;
	}

	@Override
	public void exportStopWords(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType)
			throws FacetConfigExportException
	{
		// Reading the flag on each call means a change to the index config takes effect at once,
		// with no cached choice.
		final boolean legacyMode = facetSearchConfig.getIndexConfig().isLegacyMode();
		getBaseSolrStopWordsService(legacyMode).exportStopWords(facetSearchConfig, indexedType);
	}

	@Override
	public void exportStopWords(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType,
			final boolean visible)
			throws FacetConfigExportException
	{
		final boolean legacyMode = facetSearchConfig.getIndexConfig().isLegacyMode();
		// The visible flag is forwarded as given, so the chosen service decides how to treat it.
		getBaseSolrStopWordsService(legacyMode).exportStopWords(facetSearchConfig, indexedType, visible);
	}

	/**
	 * true selects the legacy service and false selects the managed one; a target that was never
	 * set is returned as null.
	 */
	protected SolrStopWordsService getBaseSolrStopWordsService(final boolean legacyMode)
	{
		if (legacyMode)
		{
			return hybrisService;
		}
		else
		{
			return managedService;
		}
	}
}
