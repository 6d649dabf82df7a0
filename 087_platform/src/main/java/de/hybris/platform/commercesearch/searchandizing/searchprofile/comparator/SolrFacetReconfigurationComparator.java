/*
 * Orders facet reconfigurations by priority when both are set, then by facet display name ignoring
 * case when both are present, then by facet name. The priorities go to compareValues
 * second-before-first, the reverse of the name comparisons, so the priority step runs in the
 * opposite direction to them.
 */
package de.hybris.platform.commercesearch.searchandizing.searchprofile.comparator;

import de.hybris.platform.commercesearch.model.SolrFacetReconfigurationModel;
import de.hybris.platform.commerceservices.util.AbstractComparator;

/**
 * Compares two {@link SolrFacetReconfigurationModel}
 */
public class SolrFacetReconfigurationComparator extends AbstractComparator<SolrFacetReconfigurationModel>
{

	@Override
	public int compareInstances(final SolrFacetReconfigurationModel profile1, final SolrFacetReconfigurationModel profile2)
	{
		int result = 0;

		// If either priority is null, result stays 0, so the two reconfigurations are ordered by
		// their facet names alone.
		if (profile2.getPriority() != null && profile1.getPriority() != null)
		{
			result = compareValues(profile2.getPriority(), profile1.getPriority());
		}

		if (result == 0)
		{
			if (profile1.getFacet().getDisplayName() != null && profile2.getFacet().getDisplayName() != null)
			{
				result = profile1.getFacet().getDisplayName().compareToIgnoreCase(profile2.getFacet().getDisplayName());
			}
			if (result == 0) {
				result = profile1.getFacet().getName().compareTo(profile2.getFacet().getName());
			}
		}

		return result;
	}

}
