/*
 * Holds the facet values a search command carries, together with the facet value most recently
 * passed to addFacet or removeFacet. A search service reads that current facet to choose the next
 * query, and may replace the whole set through setFacetValues after a search.
 */
package de.hybris.platform.cscockpit.services.search.impl;

import de.hybris.platform.cscockpit.services.search.CsFacetSearchCommand;
import de.hybris.platform.cscockpit.services.search.CsSearchFacetValue;

import java.util.HashSet;
import java.util.Set;

public abstract class AbstractCsFacetSearchCommand implements CsFacetSearchCommand {
	/**
	 * Membership depends on the equals and hashCode of the facet value type.
	 */
	private final Set<CsSearchFacetValue> facetValues = new HashSet<CsSearchFacetValue>();
	private CsSearchFacetValue currentFacet;

	@Override
	public Set<CsSearchFacetValue> getFacetValues() {
		return facetValues;
	}

	@Override
	public void setFacetValues(final Set<CsSearchFacetValue> facetValues) {
		// Copies the elements into this command's own set, so getFacetValues keeps returning the
		// same set instance.
		this.facetValues.clear();
		this.facetValues.addAll(facetValues);
	}

	@Override
	public boolean addFacet(final CsSearchFacetValue facetValue) {
		// Recorded even when add returns false for a duplicate, so the current facet always
		// reflects the last call.
		currentFacet = facetValue;
		return facetValues.add(facetValue);
	}

	@Override
	public boolean removeFacet(final CsSearchFacetValue facetValue) {
		currentFacet = facetValue;
		return facetValues.remove(facetValue);
	}

	@Override
	public CsSearchFacetValue getCurrentFacet() {
		return currentFacet;
	}
}
