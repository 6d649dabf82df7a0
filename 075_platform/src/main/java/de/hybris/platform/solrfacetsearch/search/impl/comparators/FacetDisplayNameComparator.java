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
		// A value whose display name is null or empty is ordered by its name instead. A null
		// value on either side compares equal to anything.
		final String key1 = StringUtils.isEmpty(fv1.getDisplayName()) ? fv1.getName() : fv1.getDisplayName();
		final String key2 = StringUtils.isEmpty(fv2.getDisplayName()) ? fv2.getName() : fv2.getDisplayName();

		return key1.compareTo(key2);
	}
}
