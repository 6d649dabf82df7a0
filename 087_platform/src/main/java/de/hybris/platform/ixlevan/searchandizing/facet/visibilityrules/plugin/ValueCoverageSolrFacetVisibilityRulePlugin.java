/*
 * Turns value-coverage rule data into a ValueCoverageFacetVisibilityRule that is bound to an
 * injected evaluator. The rules service registers it under its type code and sends it the rule
 * data carrying that code.
 */
package de.hybris.platform.ixlevan.searchandizing.facet.visibilityrules.plugin;

import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.config.AbstractFacetVisibilityRule;
import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.config.ValueCoverageFacetVisibilityRule;
import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.evaluators.FacetVisibilityRuleEvaluator;
import de.hybris.platform.commerceservices.search.pagedata.SearchPageData;
import de.hybris.platform.solrfacetsearch.config.AbstractSolrFacetVisibilityRuleData;
import de.hybris.platform.solrfacetsearch.config.ValueCoverageFacetVisibilityRuleData;
import de.hybris.platform.solrfacetsearch.search.impl.SolrSearchResult;

import org.springframework.beans.factory.annotation.Required;

public class ValueCoverageSolrFacetVisibilityRulePlugin implements SolrFacetVisibilityRulePlugin
{

	private FacetVisibilityRuleEvaluator<SolrSearchResult, SearchPageData, ValueCoverageFacetVisibilityRule> evaluator;

	@Override
	public String getTypeCode()
	{
		return "ValueCoverageSolrFacetVisibilityRule";
	}

	@Required
	public void setEvaluator(
			final FacetVisibilityRuleEvaluator<SolrSearchResult, SearchPageData, ValueCoverageFacetVisibilityRule> evaluator)
	{
		this.evaluator = evaluator;
	}

	@Override
	public AbstractFacetVisibilityRule createVisibilityRule(final AbstractSolrFacetVisibilityRuleData visibilityRuleData)
	{
		// The cast assumes a ValueCoverageFacetVisibilityRuleData, or else ClassCastException is
		// thrown. The coverage percentage passes through unchanged, with no range check.
		return new ValueCoverageFacetVisibilityRule(evaluator, visibilityRuleData.getCondition(),
				((ValueCoverageFacetVisibilityRuleData) visibilityRuleData).getCoveragePercentage());
	}
}
