/*
 * Adapts a FacetData into a search facet, using its code as the code and its name as the label.
 */
package de.hybris.platform.cscockpit.services.search.impl;

import de.hybris.platform.commerceservices.search.facetdata.FacetData;

public class DefaultCsIxleVanFacet<STATE> extends DefaultCsSearchFacet {

	public DefaultCsIxleVanFacet(final FacetData<STATE> facetData) {
		super(facetData.getCode());
		setLabel(facetData.getName());
	}
}
