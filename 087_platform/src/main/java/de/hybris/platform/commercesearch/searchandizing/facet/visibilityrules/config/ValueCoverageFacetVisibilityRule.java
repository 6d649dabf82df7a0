/*
 * Defines a visibility rule that stores one integer percentage next to the condition and evaluator
 * held by the base class.
 */
package de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.config;

import de.hybris.platform.commercesearch.enums.FacetVisibilityRuleCondition;
import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.evaluators.FacetVisibilityRuleEvaluator;
import de.hybris.platform.commerceservices.search.pagedata.SearchPageData;
import de.hybris.platform.solrfacetsearch.search.impl.SolrSearchResult;

public class ValueCoverageFacetVisibilityRule extends AbstractFacetVisibilityRule {

  private final Integer percentage;

  /**
   * The percentage is a boxed Integer with no range check, so null or values outside 0 to 100 are
   * stored as given.
   */
  public ValueCoverageFacetVisibilityRule(
      FacetVisibilityRuleEvaluator<SolrSearchResult, SearchPageData, ValueCoverageFacetVisibilityRule> evaluator,
      FacetVisibilityRuleCondition condition, Integer percentage) {
    super(evaluator, condition);
    this.percentage = percentage;
  }

  public Integer getPercentage() {
    return percentage;
  }
}
