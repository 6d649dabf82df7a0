/*
 * Turns category-selected visibility rule data into a CategorySelectedFacetVisibilityRule that is
 * bound to an injected evaluator. Its type code is the key under which the rules service registers
 * it and sends matching rule data to it.
 */
package de.hybris.platform.ixlevan.searchandizing.facet.visibilityrules.plugin;

import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.config.AbstractFacetVisibilityRule;
import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.config.CategorySelectedFacetVisibilityRule;
import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.evaluators.FacetVisibilityRuleEvaluator;
import de.hybris.platform.commerceservices.search.facetdata.ProductSearchPageData;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchResponse;
import de.hybris.platform.solrfacetsearch.config.AbstractSolrFacetVisibilityRuleData;
import de.hybris.platform.solrfacetsearch.config.CategorySelectedFacetVisibilityRuleData;

import org.springframework.beans.factory.annotation.Required;

public class CategorySelectedFacetVisibilityRulePlugin implements SolrFacetVisibilityRulePlugin
{

	private FacetVisibilityRuleEvaluator<SolrSearchResponse, ProductSearchPageData, CategorySelectedFacetVisibilityRule> evaluator;

	@Override
	public String getTypeCode()
	{
		return "CategorySelectedSolrFacetVisibilityRule";
	}

	public FacetVisibilityRuleEvaluator<SolrSearchResponse, ProductSearchPageData, CategorySelectedFacetVisibilityRule> getEvaluator()
	{
		return evaluator;
	}

	@Required
	public void setEvaluator(
			final FacetVisibilityRuleEvaluator<SolrSearchResponse, ProductSearchPageData, CategorySelectedFacetVisibilityRule> evaluator)
	{
		this.evaluator = evaluator;
	}

	@Override
	public AbstractFacetVisibilityRule createVisibilityRule(final AbstractSolrFacetVisibilityRuleData visibilityRuleData)
	{
		// The cast assumes data reaching this plugin is a CategorySelectedFacetVisibilityRuleData,
		// and any other subclass raises ClassCastException. The condition comes from the common
		// base data and the categories come from the subclass.
		return new CategorySelectedFacetVisibilityRule(evaluator, visibilityRuleData.getCondition(),
				((CategorySelectedFacetVisibilityRuleData) visibilityRuleData).getCategories());
	}
}
