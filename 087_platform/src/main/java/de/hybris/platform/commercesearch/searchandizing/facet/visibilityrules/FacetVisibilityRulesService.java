package de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules;

import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.config.AbstractFacetVisibilityRule;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.IndexedType;

import java.util.List;
import java.util.Map;

/**
 * Service to create visibility rule objects
 */
public interface FacetVisibilityRulesService<RULE extends AbstractFacetVisibilityRule> {

  /**
   * Create visibility rules for given <code>IndexedType</code>.
   *
   * @param indexedType the IndexedType object
   * @param facetSearchConfig the facet search configuration
   * @return map of indexedProperty to a list of its visibility rules
   */
  Map<IndexedProperty, List<RULE>> getAllFacetVisibilityRulesForIndexedType(IndexedType indexedType, FacetSearchConfig facetSearchConfig);
}
