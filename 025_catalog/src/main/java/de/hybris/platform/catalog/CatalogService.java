package de.hybris.platform.catalog;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;

import java.util.Collection;
import java.util.Set;


/**
 * Finds catalogs and their versions, and sets the catalog version that the session works in.
 */
public interface CatalogService
{
	/**
	 * @throws de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException
	 *            if there is no catalog of the id
	 */
	CatalogModel getCatalog(String id);

	/**
	 * @throws de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException
	 *            if the catalog has no version of the name
	 */
	CatalogVersionModel getCatalogVersion(String catalogId, String version);

	/**
	 * @return every catalog, ordered by id
	 */
	Collection<CatalogModel> getAllCatalogs();

	/**
	 * @return the catalog versions that the session works in
	 */
	Set<CatalogVersionModel> getSessionCatalogVersions();

	/**
	 * Makes the version of the catalog the only one that the session works in.
	 */
	void setSessionCatalogVersion(String catalogId, String version);
}
