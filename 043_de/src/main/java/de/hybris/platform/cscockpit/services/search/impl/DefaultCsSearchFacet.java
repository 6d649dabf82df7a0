/*
 * A facet with a code, a label and a sorted set of values. Equality uses both code and values, the
 * hash uses only the code, and ordering uses the label and then the code, which is the order a
 * TreeSet of facets follows.
 */
package de.hybris.platform.cscockpit.services.search.impl;

import de.hybris.platform.cscockpit.services.search.CsSearchFacet;
import de.hybris.platform.cscockpit.services.search.CsSearchFacetValue;

import java.util.Set;
import java.util.TreeSet;

public class DefaultCsSearchFacet implements CsSearchFacet {
	private final String code;
	/**
	 * A TreeSet, so the value type must be comparable and its compareTo decides both duplicates
	 * and order.
	 */
	private final Set<CsSearchFacetValue> values = new TreeSet<CsSearchFacetValue>();
	private String label;

	public DefaultCsSearchFacet(final String code) {
		this.code = code;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getLabel() {
		return label;
	}

	public void setLabel(final String label) {
		this.label = label;
	}

	@Override
	public Set<CsSearchFacetValue> getValues() {
		return values;
	}

	public void addValue(final CsSearchFacetValue value) {
		values.add(value);
	}

	@Override
	public boolean equals(final Object other) {
		if ((this != other) && !((other instanceof DefaultCsSearchFacet) && code.equals(((DefaultCsSearchFacet) other).code)
				&& values.equals(((DefaultCsSearchFacet) other).values))) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Consistent with equals, because equal facets always share a code.
		return code.hashCode();
	}

	@Override
	public int compareTo(final CsSearchFacet other) {
		// Both labels must be non-null; for example, two facets labelled "Color" are then ordered
		// by code, and a TreeSet treats equal label and code as one element even if the values
		// differ.
		int result = label.compareTo(other.getLabel());

		if (result == 0) {
			result = code.compareTo(other.getCode());
		}

		return result;
	}
}
