package de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration;

import de.hybris.platform.commercesearch.facet.config.FacetSearchStateData;

/**
 * Provides basic service to configure facet from user interface.
 */
public interface FacetAdminService
{

	/**
	 * Toggle visibility of the specified facets.
	 *
	 * @param toggledFacetCode
	 * @param facetSearchStateData
	 * @return state of facet visibility after toggle
	 */
	boolean toggleFacetVisibility(String toggledFacetCode, FacetSearchStateData facetSearchStateData);

	/**
	 * Swaps the ordering of the moved and stationary facets such that the moved one is above the stationary.
	 *
	 * @param movedFacetCode
	 * @param stationaryFacetCode
	 * @param facetSearchStateData
	 */
	void moveFacetAbove(String movedFacetCode, String stationaryFacetCode, FacetSearchStateData facetSearchStateData);

	/**
	 * Swaps the ordering of the moved and stationary facets such that the moved one is below the stationary.
	 *
	 * @param movedFacetCode
	 * @param stationaryFacetCode
	 * @param facetSearchStateData
	 */
	void moveFacetBelow(String movedFacetCode, String stationaryFacetCode, FacetSearchStateData facetSearchStateData);
}
