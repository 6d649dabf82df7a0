package de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.populators;

import de.hybris.platform.commercesearch.model.ValueCoverageSolrFacetVisibilityRuleModel;
import de.hybris.platform.solrfacetsearch.config.ValueCoverageFacetVisibilityRuleData;

/**
 * Populates the data object for a value coverage rule from its model.
 */
public class ValueCoverageRulePopulator extends AbstractVisibilityRulePopulator<ValueCoverageSolrFacetVisibilityRuleModel, ValueCoverageFacetVisibilityRuleData>
{
	@Override
	public void populate(final ValueCoverageSolrFacetVisibilityRuleModel source, final ValueCoverageFacetVisibilityRuleData target)
	{
		// The superclass populate runs first; only the coverage percentage is copied here.
		super.populate(source, target);

		target.setCoveragePercentage(source.getCoveragePercentage());
	}
}
