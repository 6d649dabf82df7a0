/*
 * Copies a category-selected facet visibility rule model into its data object: the base populator
 * runs first, then the rule's categories are set on the target as they are.
 */
package de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.populators;

import de.hybris.platform.commercesearch.model.CategorySelectedSolrFacetVisibilityRuleModel;
import de.hybris.platform.solrfacetsearch.config.CategorySelectedFacetVisibilityRuleData;

public class CategorySelectedRulePopulator extends AbstractVisibilityRulePopulator<CategorySelectedSolrFacetVisibilityRuleModel, CategorySelectedFacetVisibilityRuleData>
{
	@Override
	public void populate(final CategorySelectedSolrFacetVisibilityRuleModel source, final CategorySelectedFacetVisibilityRuleData target)
	{
		super.populate(source, target);

		target.setCategories(source.getCategories());
	}
}
