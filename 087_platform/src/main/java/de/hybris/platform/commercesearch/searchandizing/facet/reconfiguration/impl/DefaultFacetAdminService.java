/*
 * Routes each facet admin action to a single delegate chosen from the current search state. The
 * injected list of search-state-applicable services is checked in order, and the first whose
 * isApplicable returns true gets the call. If none accepts, the fallback service handles it. The
 * class keeps no state beyond these references and returns the delegate's result unchanged.
 */
package de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration.impl;

import de.hybris.platform.commercesearch.facet.config.FacetSearchStateData;
import de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration.FacetAdminService;
import de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration.SearchStateApplicableFacetAdminService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Default implementation of {@code FacetAdminService} which delegates calls to the applicable facet service.
 */
public class DefaultFacetAdminService implements FacetAdminService
{
	private static final Logger LOG = Logger.getLogger(DefaultFacetAdminService.class);

	/**
	 * List order is priority order: an earlier service that accepts a state hides any later one.
	 */
	private List<SearchStateApplicableFacetAdminService> facetAdminServices;
	private FacetAdminService fallbackFacetAdminService;

	@Override
	public boolean toggleFacetVisibility(final String toggledFacetCode, final FacetSearchStateData facetSearchStateData)
	{
		// The delegate is chosen again on every call, so for a fixed list the same state always
		// routes the same way.
		return findApplicableFacetAdminService(facetSearchStateData).toggleFacetVisibility(toggledFacetCode,
				facetSearchStateData);
	}

	@Override
	public void moveFacetAbove(final String movedFacetCode, final String stationaryFacetCode,
			final FacetSearchStateData facetSearchStateData)
	{
		findApplicableFacetAdminService(facetSearchStateData).moveFacetAbove(movedFacetCode, stationaryFacetCode,
				facetSearchStateData);
	}

	@Override
	public void moveFacetBelow(final String movedFacetCode, final String stationaryFacetCode,
			final FacetSearchStateData facetSearchStateData)
	{
		findApplicableFacetAdminService(facetSearchStateData).moveFacetBelow(movedFacetCode, stationaryFacetCode,
				facetSearchStateData);
	}

	/**
	 * Returns the first found facet search state applicable service or the default service.
	 *
	 * @param facetSearchStateData
	 * @return facet admin service
	 */
	protected FacetAdminService findApplicableFacetAdminService(final FacetSearchStateData facetSearchStateData)
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug(String.format("Find applicable facet reconfiguration service for category: %s and keyword: %s",
					facetSearchStateData.getSelectedCategoryCode(), facetSearchStateData.getSelectedKeyword()));
		}
		// Example: if a category service comes first and the state carries a category code, that
		// service is returned and the later ones are not asked.
		for (final SearchStateApplicableFacetAdminService facetAdminService : facetAdminServices)
		{
			if (facetAdminService.isApplicable(facetSearchStateData))
			{
				if (LOG.isDebugEnabled())
				{
					LOG.debug(String.format("%s will be used for facets reconfiguration", facetAdminService.getClass().getSimpleName()));
				}
				return facetAdminService;
			}
		}

		if (LOG.isDebugEnabled())
		{
			LOG.debug(String.format("SearchStateApplicableFacetAdminService facet reconfiguration service not found. Use fallback service %s",
					fallbackFacetAdminService.getClass().getSimpleName()));
		}
		// Reached when no listed service accepts the state, including when the list is empty.
		return fallbackFacetAdminService;
	}

	public void setSearchStateApplicableFacetAdminServices(final List<SearchStateApplicableFacetAdminService> facetAdminServices)
	{
		this.facetAdminServices = facetAdminServices;
	}

	/**
	 * Must be set, because every state the list does not claim is handled by this service.
	 */
	@Required
	public void setFallbackFacetAdminService(final FacetAdminService fallbackFacetAdminService)
	{
		this.fallbackFacetAdminService = fallbackFacetAdminService;
	}

}
