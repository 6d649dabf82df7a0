package de.hybris.platform.commerceservices.search.solrfacetsearch.provider.impl;

import de.hybris.platform.commerceservices.search.solrfacetsearch.provider.TopValuesProvider;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.search.FacetValue;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;


/**
 * Takes the values of the facet that the most results have, as many as the top facet count, in the order of the
 * facet's values.
 */
public class DefaultTopValuesProvider implements TopValuesProvider
{
	private int topFacetCount = 5;

	@Override
	public List<FacetValue> getTopValues(final IndexedProperty indexedProperty, final List<FacetValue> facetValues)
	{
		final List<FacetValue> byCount = new ArrayList<>(facetValues);
		byCount.sort(Comparator.comparingLong(FacetValue::getCount).reversed());
		final List<FacetValue> top = byCount.subList(0, Math.min(topFacetCount, byCount.size()));
		final List<FacetValue> result = new ArrayList<>();
		for (final FacetValue value : facetValues)
		{
			if (top.contains(value))
			{
				result.add(value);
			}
		}
		return result;
	}

	public void setTopFacetCount(final int topFacetCount)
	{
		this.topFacetCount = topFacetCount;
	}
}
