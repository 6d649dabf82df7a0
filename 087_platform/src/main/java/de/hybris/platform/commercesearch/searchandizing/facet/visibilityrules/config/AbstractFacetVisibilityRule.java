/*
 * Serves as the base for facet visibility rules, holding the condition a rule applies under and
 * the evaluator that decides it; the type parameter ties the evaluator to the concrete rule class.
 * The condition is fixed at construction, while the evaluator can be replaced later through its
 * setter.
 */
package de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.config;

import de.hybris.platform.commercesearch.enums.FacetVisibilityRuleCondition;
import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.evaluators.FacetVisibilityRuleEvaluator;
import de.hybris.platform.commerceservices.search.pagedata.SearchPageData;
import de.hybris.platform.solrfacetsearch.config.IndexedType;

import java.io.Serializable;

public abstract class AbstractFacetVisibilityRule<RULE extends AbstractFacetVisibilityRule> implements Serializable {

  private final FacetVisibilityRuleCondition condition;
  private FacetVisibilityRuleEvaluator<IndexedType, SearchPageData, RULE> evaluator;

  /**
   * Neither argument is checked for null, and both are stored as given.
   */
  public AbstractFacetVisibilityRule(FacetVisibilityRuleEvaluator<IndexedType, SearchPageData, RULE> evaluator, FacetVisibilityRuleCondition condition) {
    this.evaluator = evaluator;
    this.condition = condition;
  }

  public FacetVisibilityRuleCondition getCondition() {
    return condition;
  }

  public void setEvaluator(FacetVisibilityRuleEvaluator<IndexedType, SearchPageData, RULE> evaluator) {
    this.evaluator = evaluator;
  }

  public FacetVisibilityRuleEvaluator<IndexedType, SearchPageData, RULE> getEvaluator() {
    return evaluator;
  }
}
