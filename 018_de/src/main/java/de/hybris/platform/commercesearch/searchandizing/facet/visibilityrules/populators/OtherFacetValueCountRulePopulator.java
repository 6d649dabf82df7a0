package de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.populators;

import de.hybris.platform.commercesearch.model.OtherFacetValueCountSolrFacetVisibilityRuleModel;
import de.hybris.platform.solrfacetsearch.config.OtherFacetValueCountSolrFacetVisibilityRuleData;

/**
 * Populates the data object for a rule that depends on another facet's value count.
 */
public class OtherFacetValueCountRulePopulator extends AbstractVisibilityRulePopulator<OtherFacetValueCountSolrFacetVisibilityRuleModel, OtherFacetValueCountSolrFacetVisibilityRuleData>
{
	@Override
	public void populate(final OtherFacetValueCountSolrFacetVisibilityRuleModel source, final OtherFacetValueCountSolrFacetVisibilityRuleData target)
	{
		// The superclass populate runs first; this adds the count, operator, other facet and
		// selected states.
		super.populate(source, target);

		target.setCount(source.getCount());
		target.setOperator(source.getOperator());
		target.setOtherFacet(source.getOtherFacet());
		target.setSelectedStates(source.getSelectedStates());

	}
}
