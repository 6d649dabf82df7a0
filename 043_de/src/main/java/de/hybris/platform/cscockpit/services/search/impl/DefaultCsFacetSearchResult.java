/*
 * Extends the plain search result with the set of facets a user can apply to narrow it, which the
 * search service fills after running the query.
 */
package de.hybris.platform.cscockpit.services.search.impl;

import de.hybris.platform.cscockpit.services.search.CsFacetSearchCommand;
import de.hybris.platform.cscockpit.services.search.CsFacetSearchResult;
import de.hybris.platform.cscockpit.services.search.CsSearchFacet;

import java.util.Set;

public class DefaultCsFacetSearchResult<SC extends CsFacetSearchCommand, E> extends DefaultCsSearchResult<SC, E>
		implements CsFacetSearchResult<SC, E> {
	/**
	 * Null until setAvailableFacets is called; the setter stores the given set itself rather than
	 * a copy.
	 */
	private Set<CsSearchFacet> availableFacets;

	@Override
	public Set<CsSearchFacet> getAvailableFacets() {
		return availableFacets;
	}

	public void setAvailableFacets(final Set<CsSearchFacet> facets) {
		availableFacets = facets;
	}
}
