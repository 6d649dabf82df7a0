package de.hybris.platform.cscockpit.services.search;

import java.util.Set;


/**
 * A search command that the facet values chosen narrow.
 */
public interface CsFacetSearchCommand extends CsSearchCommand
{
	Set<CsSearchFacetValue> getFacetValues();

	/**
	 * Chooses the values in place of those chosen before.
	 */
	void setFacetValues(Set<CsSearchFacetValue> facetValues);

	/**
	 * @return whether the value was not chosen yet
	 */
	boolean addFacet(CsSearchFacetValue facetValue);

	/**
	 * @return whether the value was chosen
	 */
	boolean removeFacet(CsSearchFacetValue facetValue);

	/**
	 * @return the value that was added or removed last, null before
	 */
	CsSearchFacetValue getCurrentFacet();
}
