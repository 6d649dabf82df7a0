package de.hybris.platform.commercesearch.searchandizing.boost;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commercesearch.data.BoostRuleData;
import de.hybris.platform.commercesearch.model.AbstractSolrSearchProfileModel;
import de.hybris.platform.commercesearch.model.SolrBoostRuleModel;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;

import java.util.Collection;

/**
 * Service for dynamic boosting
 *
 */
public interface BoostService
{

	/**
	 * Returns the active boosts for the given context and category if any
	 *
	 * @param indexedType      The indexed type
	 * @param category 	   The category
	 * @param facetSearchConfig The facet search configuration
	 * @return A collection of active boosts
	 */
	Collection<SolrBoostRuleModel> getBoostRulesForCategoryAndIndexedType(IndexedType indexedType, CategoryModel category,
			FacetSearchConfig facetSearchConfig);

	/**
	 * Returns the boosts of the global search profile for the given context
	 *
	 * @param indexedType      The indexed type
	 * @param facetSearchConfig The facet search configuration
	 * @return A collection of boosts
	 */
	Collection<SolrBoostRuleModel> getBoostRulesForGlobalSearchProfile(IndexedType indexedType, FacetSearchConfig facetSearchConfig);

	/**
	 * Returns the active boost profile for the given context and category if any
	 *
	 * @param indexedType      The indexed type
	 * @param category 	   The category
	 * @param facetSearchConfig The facet search configuration
	 * @return An active boost profile
	 */
	AbstractSolrSearchProfileModel getBoostProfileForCategoryAndIndexedType(IndexedType indexedType, CategoryModel category,
			FacetSearchConfig facetSearchConfig);

	/**
	 * Removes a solr boost rule
	 *
	 * @param boostRuleId The boost rule ID
	 */
	void removeSolrBoostRule(String boostRuleId);

	/**
	 * Creates a boost rule
	 *
	 * @param indexedType The indexed type
	 * @param config The facet search config
	 * @param propertyName The profile code
	 * @param boost The boost data
	 * @return the new created boost rule
	 */
	SolrBoostRuleModel createBoostRule(IndexedType indexedType, SolrFacetSearchConfigModel config, String propertyName,
			BoostRuleData boost);

	/**
	 * Returns the profile for a certain indexed type and category.
	 *
	 * @param indexedType	The indexed type.
	 * @param category		The category.
	 * @param config		The facet search config
	 * @return The profile found, null otherwise.
	 */
	AbstractSolrSearchProfileModel getProfileForCategoryAndIndexedType(IndexedType indexedType,
			CategoryModel category, FacetSearchConfig config);
}
