package de.hybris.platform.catalog;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.security.PrincipalModel;

import java.util.Collection;


/**
 * Finds catalog versions and keeps those that the session works in, in the session attribute
 * {@value de.hybris.platform.catalog.constants.CatalogConstants#SESSION_CATALOG_VERSIONS}.
 */
public interface CatalogVersionService
{
	/**
	 * @throws de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException
	 *            if the catalog of the id has no version of the name
	 */
	CatalogVersionModel getCatalogVersion(String catalogId, String version);

	/**
	 * @return every catalog version, ordered by catalog and version
	 */
	Collection<CatalogVersionModel> getAllCatalogVersions();

	/**
	 * @return the catalog versions that the principal, or a group it belongs to, may write
	 */
	Collection<CatalogVersionModel> getAllWritableCatalogVersions(PrincipalModel principal);

	/**
	 * @return the catalog versions that the principal, or a group it belongs to, may read or write
	 */
	Collection<CatalogVersionModel> getAllReadableCatalogVersions(PrincipalModel principal);

	/**
	 * @return the catalog versions that the session works in, none if none are set
	 */
	Collection<CatalogVersionModel> getSessionCatalogVersions();

	/**
	 * Sets the catalog versions that the session works in.
	 */
	void setSessionCatalogVersions(Collection<CatalogVersionModel> catalogVersions);

	/**
	 * Makes the version of the catalog the only one that the session works in.
	 */
	void setSessionCatalogVersion(String catalogId, String version);
}
