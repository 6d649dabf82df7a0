/*
 * Routes synonym exports to the legacy or the managed synonyms service, depending on the
 * legacy-mode flag in the configuration's index config. Each call reads the flag again and hands
 * the configuration and indexed type on to the chosen service.
 */
package de.hybris.platform.solrfacetsearch.config.impl;

import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrSynonymsService;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigExportException;

/**
 * Delegates work to {@link ManagedSolrSynonymsService} or to {@link HybrisSolrSynonymsService} based on
 * {@link FacetSearchConfig#getIndexConfig()}#isLegacyMode() value.
 *
 */
public class DefaultSolrSynonymsService implements SolrSynonymsService
{
	/**
	 * Target used when the index config is in legacy mode.
	 */
	private HybrisSolrSynonymsService hybrisService;
	/**
	 * Target used when legacy mode is off.
	 */
	private ManagedSolrSynonymsService managedService;

	public HybrisSolrSynonymsService getHybrisService()
	{
		return hybrisService;
	}

	public void setHybrisService(final HybrisSolrSynonymsService hybrisService)
	{
		this.hybrisService = hybrisService;
	}

	public ManagedSolrSynonymsService getManagedService()
	{
		return managedService;
	}

	public void setManagedService(final ManagedSolrSynonymsService managedService)
	{
		this.managedService = managedService;
	}

	@Override
	public void exportSynonyms(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType)
			throws FacetConfigExportException
	{
		// Reading the flag on each call keeps routing in step with the current index config.
		final boolean legacyMode = facetSearchConfig.getIndexConfig().isLegacyMode();
		getBaseSolrSynonymService(legacyMode).exportSynonyms(facetSearchConfig, indexedType);
	}

	@Override
	public void exportSynonyms(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType, final boolean visible)
			throws FacetConfigExportException
	{
		final boolean legacyMode = facetSearchConfig.getIndexConfig().isLegacyMode();
		// Forwards to the two-argument export of the chosen service.
		getBaseSolrSynonymService(legacyMode).exportSynonyms(facetSearchConfig, indexedType);
	}

	/**
	 * true returns the legacy service and false the managed one; the result is null if that target
	 * was never wired.
	 */
	protected SolrSynonymsService getBaseSolrSynonymService(final boolean legacyMode)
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
