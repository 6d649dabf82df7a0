/*
 * Fills a facet-value-count visibility rule data object from its model by running the base
 * populator first and then copying the count, the comparison operator and the selected states
 * straight across.
 */
package de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.populators;

import de.hybris.platform.commercesearch.model.FacetValueCountSolrFacetVisibilityRuleModel;
import de.hybris.platform.solrfacetsearch.config.FacetValueCountSolrFacetVisibilityRuleData;

public class FacetValueCountRulePopulator extends AbstractVisibilityRulePopulator<FacetValueCountSolrFacetVisibilityRuleModel, FacetValueCountSolrFacetVisibilityRuleData>
{
	@Override
	public void populate(final FacetValueCountSolrFacetVisibilityRuleModel source, final FacetValueCountSolrFacetVisibilityRuleData target)
	{
		super.populate(source, target);

		target.setCount(source.getCount());
		target.setOperator(source.getOperator());
		target.setSelectedStates(source.getSelectedStates());
	}
}
