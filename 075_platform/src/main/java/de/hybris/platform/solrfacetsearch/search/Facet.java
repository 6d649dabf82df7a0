package de.hybris.platform.solrfacetsearch.search;

import java.io.Serializable;
import java.util.List;


/**
 * A facet of a search result: an indexed property and the values the results have, with their counts.
 */
public class Facet implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String name;

	private final List<FacetValue> facetValues;

	public Facet(final String name, final List<FacetValue> facetValues)
	{
		this.name = name;
		this.facetValues = facetValues;
	}

	/**
	 * @return the name of the indexed property
	 */
	public String getName()
	{
		return name;
	}

	public List<FacetValue> getFacetValues()
	{
		return facetValues;
	}
}
