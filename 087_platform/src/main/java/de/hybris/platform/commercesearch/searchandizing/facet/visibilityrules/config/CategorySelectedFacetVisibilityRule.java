/*
 * Defines a visibility rule that carries a collection of categories alongside the condition and
 * evaluator it hands to the base class.
 */
package de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.config;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commercesearch.enums.FacetVisibilityRuleCondition;
import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.evaluators.FacetVisibilityRuleEvaluator;
import de.hybris.platform.commerceservices.search.facetdata.ProductSearchPageData;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchResponse;

import java.util.Collection;

public class CategorySelectedFacetVisibilityRule extends AbstractFacetVisibilityRule {

  private final Collection<CategoryModel> categories;

  /**
   * The evaluator is typed for SolrSearchResponse and ProductSearchPageData rather than the base
   * constructor's IndexedType and SearchPageData, and it is accepted as an unchecked argument
   * because the superclass is extended raw. The categories are stored as given.
   */
  public CategorySelectedFacetVisibilityRule(
      FacetVisibilityRuleEvaluator<SolrSearchResponse, ProductSearchPageData, CategorySelectedFacetVisibilityRule> evaluator,
      FacetVisibilityRuleCondition condition, Collection<CategoryModel> categories) {
    super(evaluator, condition);
    this.categories = categories;
  }

  public Collection<CategoryModel> getCategories() {
    return categories;
  }
}
