package de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration;

import de.hybris.platform.commercesearch.facet.config.FacetSearchStateData;

/**
 * Can be used to implement search state specific facet reconfiguration.
 */
public interface SearchStateApplicableFacetAdminService extends FacetAdminService
{

	/**
	 * Defines, whether or not this service supports the given state.
	 *
	 * @param facetSearchStateData
	 * @return boolean
	 */
	boolean isApplicable(FacetSearchStateData facetSearchStateData);
}
