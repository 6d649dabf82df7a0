/*
 * Turns facet-value-count rule data into a FacetValueCountFacetVisibilityRule that is bound to an
 * injected evaluator. The rules service registers it under its type code and sends it the rule
 * data whose type code matches.
 */
package de.hybris.platform.ixlevan.searchandizing.facet.visibilityrules.plugin;

import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.config.AbstractFacetVisibilityRule;
import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.config.FacetValueCountFacetVisibilityRule;
import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.evaluators.FacetVisibilityRuleEvaluator;
import de.hybris.platform.commerceservices.search.pagedata.SearchPageData;
import de.hybris.platform.solrfacetsearch.config.AbstractSolrFacetVisibilityRuleData;
import de.hybris.platform.solrfacetsearch.config.FacetValueCountSolrFacetVisibilityRuleData;
import de.hybris.platform.solrfacetsearch.search.impl.SolrSearchResult;

import org.springframework.beans.factory.annotation.Required;

public class FacetValueCountFacetVisibilityRulePlugin implements SolrFacetVisibilityRulePlugin
{

	private FacetVisibilityRuleEvaluator<SolrSearchResult, SearchPageData, FacetValueCountFacetVisibilityRule> evaluator;

	@Override
	public String getTypeCode()
	{
		return "FacetValueCountSolrFacetVisibilityRule";
	}

	@Required
	public void setEvaluator(
			final FacetVisibilityRuleEvaluator<SolrSearchResult, SearchPageData, FacetValueCountFacetVisibilityRule> evaluator)
	{
		this.evaluator = evaluator;
	}

	@Override
	public AbstractFacetVisibilityRule createVisibilityRule(final AbstractSolrFacetVisibilityRuleData visibilityRuleData)
	{
		// The cast assumes the data is a FacetValueCountSolrFacetVisibilityRuleData, or else
		// ClassCastException is thrown. The operator, count and selected states come from the
		// subclass, and the condition comes from the base data.
		return new FacetValueCountFacetVisibilityRule(evaluator, visibilityRuleData.getCondition(),
				((FacetValueCountSolrFacetVisibilityRuleData) visibilityRuleData).getOperator(),
				((FacetValueCountSolrFacetVisibilityRuleData) visibilityRuleData).getCount(),
				((FacetValueCountSolrFacetVisibilityRuleData) visibilityRuleData).getSelectedStates());
	}
}
