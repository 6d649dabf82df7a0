package de.hybris.platform.commercesearch.searchandizing.searchprofile;

import de.hybris.platform.commercesearch.model.GlobalSolrSearchProfileModel;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;


/**
 * Creates and finds the global search profile of an indexed type, which applies where no category has one.
 */
public interface GlobalSearchProfileService
{
	/**
	 * Creates and saves the global profile of the indexed type.
	 */
	GlobalSolrSearchProfileModel createGlobalSolrSearchProfile(SolrIndexedTypeModel indexedType);

	/**
	 * @return the global profile of the indexed type of the facet search configuration, or null if it has none
	 */
	GlobalSolrSearchProfileModel getGlobalSolrSearchProfileForIndexedType(IndexedType indexedType,
			FacetSearchConfig facetSearchConfig);
}
