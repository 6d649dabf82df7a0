/*
 * Adds a second facet code to a value-count rule. The parent handles the operator, count and
 * selected states, and this class only stores and exposes the extra code.
 */
package de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.config;

import de.hybris.platform.commercesearch.enums.FacetSelectedState;
import de.hybris.platform.commercesearch.enums.FacetValueCountOperator;
import de.hybris.platform.commercesearch.enums.FacetVisibilityRuleCondition;
import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.evaluators.FacetVisibilityRuleEvaluator;
import de.hybris.platform.commerceservices.search.pagedata.SearchPageData;
import de.hybris.platform.solrfacetsearch.search.impl.SolrSearchResult;

import java.util.Set;

public class OtherFacetValueCountFacetVisibilityRule extends FacetValueCountFacetVisibilityRule {

  private final String otherFacetCode;

  /**
   * The argument order differs from the parent's, with otherFacetCode placed before
   * selectedStates, and the code is the only value kept here. The evaluator must be typed for this
   * subclass, which the parent's wildcard accepts.
   */
  public OtherFacetValueCountFacetVisibilityRule(FacetVisibilityRuleEvaluator<SolrSearchResult, SearchPageData, OtherFacetValueCountFacetVisibilityRule> evaluator,
                                                 FacetVisibilityRuleCondition condition,
                                                 FacetValueCountOperator operator,
                                                 Integer count,
                                                 final String otherFacetCode,
                                                 Set<FacetSelectedState> selectedStates) {
    super(evaluator, condition, operator, count, selectedStates);
    this.otherFacetCode = otherFacetCode;
  }

  public String getOtherFacetCode() {
    return otherFacetCode;
  }
}
