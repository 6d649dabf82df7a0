/*
 * Turns rule data that refers to another facet into an OtherFacetValueCountFacetVisibilityRule
 * that is bound to an injected evaluator. The rules service registers it under its type code and
 * sends it the matching rule data. The other facet is passed to the rule by name only, and the
 * rule itself resolves that name later.
 */
package de.hybris.platform.ixlevan.searchandizing.facet.visibilityrules.plugin;

import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.config.AbstractFacetVisibilityRule;
import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.config.OtherFacetValueCountFacetVisibilityRule;
import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.evaluators.FacetVisibilityRuleEvaluator;
import de.hybris.platform.commerceservices.search.pagedata.SearchPageData;
import de.hybris.platform.solrfacetsearch.config.AbstractSolrFacetVisibilityRuleData;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.OtherFacetValueCountSolrFacetVisibilityRuleData;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;
import de.hybris.platform.solrfacetsearch.search.impl.SolrSearchResult;

import org.springframework.beans.factory.annotation.Required;

public class OtherFacetValueCountFacetVisibilityRulePlugin implements SolrFacetVisibilityRulePlugin
{

	private FacetVisibilityRuleEvaluator<SolrSearchResult, SearchPageData, OtherFacetValueCountFacetVisibilityRule> evaluator;

	@Override
	public String getTypeCode()
	{
		return "OtherFacetValueCountSolrFacetVisibilityRule";
	}

	/**
	 * Resolves a facet model to the indexed type's property by its name, and returns null when the
	 * type has no property of that name.
	 */
	protected IndexedProperty getIndexedPropertyForFacet(final IndexedType sourceIndexedType, final SolrIndexedPropertyModel facet)
	{
		return sourceIndexedType.getIndexedProperties().get(facet.getName());
	}

	public FacetVisibilityRuleEvaluator<SolrSearchResult, SearchPageData, OtherFacetValueCountFacetVisibilityRule> getEvaluator()
	{
		return evaluator;
	}

	@Required
	public void setEvaluator(
			final FacetVisibilityRuleEvaluator<SolrSearchResult, SearchPageData, OtherFacetValueCountFacetVisibilityRule> evaluator)
	{
		this.evaluator = evaluator;
	}

	@Override
	public AbstractFacetVisibilityRule createVisibilityRule(final AbstractSolrFacetVisibilityRuleData visibilityRuleData)
	{
		// Throws ClassCastException if the data is not an
		// OtherFacetValueCountSolrFacetVisibilityRuleData.
		final OtherFacetValueCountSolrFacetVisibilityRuleData sourceRule = (OtherFacetValueCountSolrFacetVisibilityRuleData) visibilityRuleData;
		// Only the other facet's name is kept, so this call needs a non-null other facet on the
		// data.
		return new OtherFacetValueCountFacetVisibilityRule(evaluator, sourceRule.getCondition(), sourceRule.getOperator(),
				sourceRule.getCount(), sourceRule.getOtherFacet().getName(), sourceRule.getSelectedStates());
	}
}
