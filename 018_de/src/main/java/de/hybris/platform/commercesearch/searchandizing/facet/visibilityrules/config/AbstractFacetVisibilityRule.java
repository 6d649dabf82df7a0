package de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.config;

import de.hybris.platform.commercesearch.enums.FacetVisibilityRuleCondition;
import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.evaluators.FacetVisibilityRuleEvaluator;
import de.hybris.platform.commerceservices.search.pagedata.SearchPageData;
import de.hybris.platform.solrfacetsearch.config.IndexedType;

/**
 * Base class for Search engine-specific visibility rules.
 */
public abstract class AbstractFacetVisibilityRule<R extends AbstractFacetVisibilityRule>
{

	/**
	 * The condition is fixed at construction. Only the evaluator can be swapped later.
	 */
	private final FacetVisibilityRuleCondition condition;
	/**
	 * The third type argument is the concrete rule type, so an evaluator accepts only rules of the
	 * class it was written for.
	 */
	private FacetVisibilityRuleEvaluator<IndexedType, SearchPageData, R> evaluator;

	/**
	 * AbstractFacetVisibilityRule.
	 *
	 * @param evaluator
	 *            the evaluator that should be used by this visibility rule
	 * @param condition
	 *            whether the facetData hide rules or the show rules should be processed.
	 */
	public AbstractFacetVisibilityRule(
			final FacetVisibilityRuleEvaluator<IndexedType, SearchPageData, R> evaluator,
			final FacetVisibilityRuleCondition condition)
	{
		this.evaluator = evaluator;
		this.condition = condition;
	}

	/**
	 * @return the condition
	 */
	public FacetVisibilityRuleCondition getCondition()
	{
		return condition;
	}

	/**
	 * @param evaluator
	 *           the evaluator to set
	 */
	public void setEvaluator(final FacetVisibilityRuleEvaluator<IndexedType, SearchPageData, R> evaluator)
	{
		this.evaluator = evaluator;
	}

	/**
	 * @return the evaluator
	 */
	public FacetVisibilityRuleEvaluator<IndexedType, SearchPageData, R> getEvaluator()
	{
		return evaluator;
	}

}
