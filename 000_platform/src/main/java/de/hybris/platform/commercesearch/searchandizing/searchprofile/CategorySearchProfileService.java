package de.hybris.platform.commercesearch.searchandizing.searchprofile;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commercesearch.model.AbstractSolrSearchProfileModel;
import de.hybris.platform.commercesearch.model.CategorySolrSearchProfileModel;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;


/**
 * Creates and finds the search profiles of categories for an indexed type.
 */
public interface CategorySearchProfileService
{
	/**
	 * @return the profile of the category, else of its nearest super category, whose facet reconfigurations apply to
	 *         the category, else the global profile of the indexed type, else null
	 */
	AbstractSolrSearchProfileModel getEffectiveSolrFacetReconfigSearchProfile(CategoryModel category,
			SolrIndexedTypeModel indexedType);

	/**
	 * @return the profile of the category of the code for the indexed type, or null if it has none
	 */
	CategorySolrSearchProfileModel getCategorySolrSearchProfile(String categoryCode, SolrIndexedTypeModel indexedType);

	/**
	 * Creates and saves a profile of the category of the code for the indexed type.
	 */
	CategorySolrSearchProfileModel createSolrSearchProfile(String categoryCode, SolrIndexedTypeModel indexedType);

	/**
	 * @return as {@link #getEffectiveSolrFacetReconfigSearchProfile(CategoryModel, SolrIndexedTypeModel)}, for the
	 *         indexed type of a facet search configuration
	 */
	AbstractSolrSearchProfileModel getFacetSearchProfileForCategoryAndIndexedType(IndexedType indexedType, CategoryModel category,
			FacetSearchConfig facetSearchConfig);
}
