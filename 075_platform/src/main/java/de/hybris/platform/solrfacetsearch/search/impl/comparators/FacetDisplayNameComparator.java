package de.hybris.platform.solrfacetsearch.search.impl.comparators;

import de.hybris.platform.solrfacetsearch.search.FacetValue;

import java.util.Comparator;

import org.apache.commons.lang.StringUtils;

/**
 * Comparator that will order facet values by their display names, natural ordering (ascending) - like
 * <code>A,B,C,D</code> ...
 */
public class FacetDisplayNameComparator implements Comparator<FacetValue>
{
	@Override
	public int compare(final FacetValue fv1, final FacetValue fv2)
	{

		if (fv1 == null || fv2 == null)
		{
			return 0;
		}
		// If either display name is null or empty, both values are ordered by name instead. A null
		// value on either side compares equal to anything.
		if (StringUtils.isEmpty(fv1.getDisplayName()) || StringUtils.isEmpty(fv2.getDisplayName()))
		{
			return fv1.getName().compareTo(fv2.getName());
		}

		return fv1.getDisplayName().compareTo(fv2.getDisplayName());
	}
}
