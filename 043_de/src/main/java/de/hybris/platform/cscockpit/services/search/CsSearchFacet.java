package de.hybris.platform.cscockpit.services.search;

import java.util.Set;


/**
 * A facet of a search result (a property that the results can be narrowed by) with its values.
 */
public interface CsSearchFacet extends Comparable<CsSearchFacet>
{
	String getCode();

	String getLabel();

	Set<CsSearchFacetValue> getValues();
}
