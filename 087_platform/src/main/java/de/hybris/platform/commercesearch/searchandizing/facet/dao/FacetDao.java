package de.hybris.platform.commercesearch.searchandizing.facet.dao;

import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;

import java.util.List;

/**
 * Retrieves information about facets exposed by the currently active Solr configuration
 */
public interface FacetDao
{
	/**
	 * Gets list of all available facets. Simply facet search config will be taken, and a list those facets will be
	 * returned. Found configuration will be taken according to logic in {@code SolrFacetSearchConfigSelectionStrategy}.
	 * 
	 * @return Facet list.
	 */
	List<SolrIndexedPropertyModel> findAllFacets();

	/**
	 * Gets list of visible facets. Simply facet search config will be taken, and a list of visible
	 * facets (facet == true && visible == true)) will be resolved and returned. Found configuration will be taken
	 * according to logic in {@code SolrFacetSearchConfigSelectionStrategy}.
	 * 
	 * @return Facet list.
	 */
	List<SolrIndexedPropertyModel> findVisibleFacets();

	/**
	 * Gets facet by its Code. Simply facet search config will be taken, and all facets will be iterated. When facet will
	 * match the provided facet code, it will be returned. Found and facet will be searched in configuration will be taken
	 * according to logic in {@code SolrFacetSearchConfigSelectionStrategy}.
	 * 
	 * @return iterated facet list, or null if no facet for provided code found.
	 */
	SolrIndexedPropertyModel findFacetsByCode(String facetCode);

}
