/*
 * Adds facets to paged, sorted search results: the facets the current result offers, the facet
 * values already applied, and calls that add or remove one value, each of which returns a boolean
 * and may throw SearchException.
 */
package de.hybris.platform.cscockpit.widgets.controllers.search;

import de.hybris.platform.cscockpit.services.search.CsSearchFacet;
import de.hybris.platform.cscockpit.services.search.CsSearchFacetValue;
import de.hybris.platform.cscockpit.services.search.SearchException;

import java.util.Set;

public abstract interface FacetedPageableSearchResults
  extends PageableSearchResults
{
  public abstract Set<CsSearchFacet> getAvailableFacets();
  
  public abstract boolean addFacetValue(CsSearchFacetValue facetValue)
    throws SearchException;
  
  public abstract Set<CsSearchFacetValue> getAppliedFacets();
  
  public abstract boolean removeFacetValue(CsSearchFacetValue facetValue)
    throws SearchException;
}
