package de.hybris.platform.solrfacetsearch.search;

import de.hybris.platform.catalog.model.CatalogVersionModel;

import java.util.Collection;


/**
 * Gives the catalog versions that a search query is restricted to when it names none.
 */
public interface SolrQueryCatalogVersionsResolver<T>
{
	Collection<CatalogVersionModel> resolveQueryCatalogVersions(T config) throws FacetSearchException;
}
