package de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commercesearch.model.AbstractSolrSearchProfileModel;
import de.hybris.platform.commercesearch.model.SolrFacetReconfigurationModel;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;

import java.util.List;

/**
 * Reconfiguration service
 */
public interface FacetReconfigurationService
{
	/**
	 * create reconfiguration and append it to search profile
	 * 
	 * @param property
	 *           SolrIndexedPropertyModel with default properties
	 * @param solrSearchProfile
	 *           search profile where reconfiguration will be placed
	 * 
	 * @return SolrFacetReconfigurationModel
	 */
	SolrFacetReconfigurationModel createReconfiguration(SolrIndexedPropertyModel property,
			AbstractSolrSearchProfileModel solrSearchProfile);

	/**
	 * Create reconfiguration and append it to search profile
	 *
	 * @param solrFacetReconfiguration
	 *           SolrFacetReconfigurationModel that should just be copied
	 * @param solrSearchProfile
	 *           search profile where reconfiguration will be placed
	 *
	 * @return SolrFacetReconfigurationModel
	 */
	SolrFacetReconfigurationModel createReconfiguration(SolrFacetReconfigurationModel solrFacetReconfiguration,
			AbstractSolrSearchProfileModel solrSearchProfile);

	/**
	 * applies reconfigurations
	 * 
	 * @param indexedType
	 *           indexedType
	 * @param searchConfig
	 *           searchConfig
	 * @param hierarchy
	 *           category hierarchy
	 */
	void applyFacetReconfigurations(IndexedType indexedType, FacetSearchConfig searchConfig,
			List<CategoryModel> hierarchy);


}
