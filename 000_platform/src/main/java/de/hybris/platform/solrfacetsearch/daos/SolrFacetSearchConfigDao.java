package de.hybris.platform.solrfacetsearch.daos;

import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;


/**
 * Finds facet search configurations by name.
 */
public interface SolrFacetSearchConfigDao
{
	/**
	 * @return the facet search configuration of the unique name
	 */
	SolrFacetSearchConfigModel findFacetSearchConfigByName(String name);
}
