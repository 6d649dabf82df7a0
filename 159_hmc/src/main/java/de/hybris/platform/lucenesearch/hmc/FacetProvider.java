/*
 * Gives a facet code, its initial Facet, and a hook that receives a facet value.
 */
package de.hybris.platform.lucenesearch.hmc;

import de.hybris.platform.lucenesearch.jalo.Facet;

public interface FacetProvider
{

	Facet getInitialFacet();

	String getFacetCode();

	void getSubFacet(Facet.FacetValue facetValue);

}
