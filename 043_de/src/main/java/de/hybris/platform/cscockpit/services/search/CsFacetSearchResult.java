package de.hybris.platform.cscockpit.services.search;

import java.util.Set;


/**
 * A search result with the facets (and their values) that its results have.
 */
public interface CsFacetSearchResult<SC extends CsFacetSearchCommand, E> extends CsSearchResult<SC, E>
{
	Set<CsSearchFacet> getAvailableFacets();
}
