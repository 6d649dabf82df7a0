package de.hybris.platform.solrfacetsearch.config;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigServiceException;


/**
 * Gives the facet search configurations, read from their items.
 */
public interface FacetSearchConfigService
{
	/**
	 * @return the configuration of the given name
	 * @throws FacetConfigServiceException
	 *            if there is none of that name or it cannot be read
	 */
	FacetSearchConfig getConfiguration(String name) throws FacetConfigServiceException;

	/**
	 * @return the (first) configuration of the catalog version, or null if it has none
	 */
	FacetSearchConfig getConfiguration(CatalogVersionModel catalogVersion) throws FacetConfigServiceException;
}
