/*
 * Declares an Orika CustomMapper whose source and target types are both
 * CategorySelectedFacetVisibilityRuleData; its empty body overrides no mapping method, so it
 * relies entirely on inherited CustomMapper behaviour.
 */
package de.hybris.platform.ixlevan.config.mapping.mappers;

import de.hybris.platform.solrfacetsearch.config.CategorySelectedFacetVisibilityRuleData;
import de.hybris.platform.solrfacetsearch.config.mapping.FacetSearchConfigMapping;

import ma.glasnost.orika.CustomMapper;

@FacetSearchConfigMapping
public class CategorySelectedFacetVisibilityRuleDataMapper extends
		CustomMapper<CategorySelectedFacetVisibilityRuleData, CategorySelectedFacetVisibilityRuleData>
{
}
