/*
 * Defines a visibility rule built around a count comparison, holding an operator, a threshold
 * count and the set of facet selection states it applies to. All three are fixed at construction.
 */
package de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.config;

import de.hybris.platform.commercesearch.enums.FacetSelectedState;
import de.hybris.platform.commercesearch.enums.FacetValueCountOperator;
import de.hybris.platform.commercesearch.enums.FacetVisibilityRuleCondition;
import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.evaluators.FacetVisibilityRuleEvaluator;
import de.hybris.platform.commerceservices.search.pagedata.SearchPageData;
import de.hybris.platform.solrfacetsearch.search.impl.SolrSearchResult;

import java.util.Set;

public class FacetValueCountFacetVisibilityRule extends AbstractFacetVisibilityRule {

  private final FacetValueCountOperator operator;
  /**
   * Being a boxed Integer, the count can be null, so any code that unboxes it has to allow for
   * that.
   */
  private final Integer count;
  private final Set<FacetSelectedState> selectedStates;

  /**
   * The wildcard rule type lets subclasses pass evaluators typed for themselves. Because the
   * superclass is used raw, its typed constructor accepts this evaluator unchecked.
   */
  public FacetValueCountFacetVisibilityRule(
      FacetVisibilityRuleEvaluator<SolrSearchResult, SearchPageData, ? extends FacetValueCountFacetVisibilityRule> evaluator,
      FacetVisibilityRuleCondition condition,
      FacetValueCountOperator operator, Integer count, Set<FacetSelectedState> selectedStates) {
    super(evaluator, condition);
    this.operator = operator;
    this.count = count;
    this.selectedStates = selectedStates;
  }

  public FacetValueCountOperator getOperator() {
    return operator;
  }

  public Integer getCount() {
    return count;
  }

  public Set<FacetSelectedState> getSelectedStates() {
    return selectedStates;
  }
}
