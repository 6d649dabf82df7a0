/*
 * Contract each visibility rule plugin meets: report the rule type code it handles, and build a
 * runtime rule from matching configuration data.
 */
package de.hybris.platform.ixlevan.searchandizing.facet.visibilityrules.plugin;

import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.config.AbstractFacetVisibilityRule;
import de.hybris.platform.solrfacetsearch.config.AbstractSolrFacetVisibilityRuleData;

public interface SolrFacetVisibilityRulePlugin
{
	String getTypeCode();

	AbstractFacetVisibilityRule createVisibilityRule(AbstractSolrFacetVisibilityRuleData visibilityRuleData);
}
