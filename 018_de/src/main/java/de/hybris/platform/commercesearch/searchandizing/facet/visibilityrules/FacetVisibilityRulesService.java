package de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules;

import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.config.AbstractFacetVisibilityRule;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.IndexedType;

import java.util.List;
import java.util.Map;

/**
 * Retrieves facet visibility rules.
 */
public interface FacetVisibilityRulesService<R extends AbstractFacetVisibilityRule>
{
	/**
	 * Retrieves all the facet visibility rules for the given indexed type.
	 * 
	 * @param indexedType
	 *           index type
	 * @param facetSearchConfig
	 *           facet search configuration
	 * @return map that contains a list of visibility rules for each facet
	 */
	Map<IndexedProperty, List<R>> getAllFacetVisibilityRulesForIndexedType(IndexedType indexedType,
			FacetSearchConfig facetSearchConfig);
}
