/*
 * A facet value built from one of two sources: a FacetValueData, meaning a value that can still be
 * applied, or a BreadcrumbData, meaning a value already applied. Each constructor keeps its own
 * source and sets the other to null. getState returns the query from whichever source is present.
 */
package de.hybris.platform.cscockpit.services.search.impl;

import de.hybris.platform.commerceservices.search.facetdata.BreadcrumbData;
import de.hybris.platform.commerceservices.search.facetdata.FacetValueData;
import de.hybris.platform.cscockpit.services.search.CsSearchFacet;

import org.apache.commons.lang.StringUtils;

public class DefaultCsIxleVanFacetValue<STATE> extends DefaultCsSearchFacetValue {

	private FacetValueData<STATE> facetValueData;
	private BreadcrumbData<STATE> breadcrumbData;

	public DefaultCsIxleVanFacetValue(final CsSearchFacet facet, final FacetValueData<STATE> facetValueData) {
		super(facet, facetValueData.getCode());
		// Falls back to the code when the name is blank; for example, name "" and code "red" give
		// the label "red".
		setLabel(StringUtils.isNotBlank(facetValueData.getName()) ? facetValueData.getName() : facetValueData.getCode());
		// The result count is set only for this constructor; a breadcrumb value gets none.
		setResultCount(facetValueData.getCount());

		this.facetValueData = facetValueData;
		this.breadcrumbData = null;
	}

	public DefaultCsIxleVanFacetValue(final CsSearchFacet facet, final BreadcrumbData<STATE> breadcrumbData) {
		// A breadcrumb supplies no separate code, so the facet value name serves as both the code
		// and the label.
		super(facet, breadcrumbData.getFacetValueName());
		setLabel(breadcrumbData.getFacetValueName());

		this.breadcrumbData = breadcrumbData;
		this.facetValueData = null;
	}

	/**
	 * @return the query applying this facet value, or the query removing it for a breadcrumb
	 */
	public STATE getState() {
		if (facetValueData != null) {
			return facetValueData.getQuery();
		}
		else if (breadcrumbData != null) {
			return breadcrumbData.getRemoveQuery();
		}
		return null;
	}
}
