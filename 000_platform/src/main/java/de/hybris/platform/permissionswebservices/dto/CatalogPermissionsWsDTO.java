/*
 * Carries a principal's permissions on one catalog version: the id and permission map from
 * PermissionsWsDTO, plus the catalog's id and version as plain, unchecked strings.
 */
package de.hybris.platform.permissionswebservices.dto;

/**
 * The permissions of a principal on one version of a catalog.
 */
public class CatalogPermissionsWsDTO extends PermissionsWsDTO
{
	private static final long serialVersionUID = 1L;

	private String catalogId;
	private String catalogVersion;

	public String getCatalogId()
	{
		return catalogId;
	}

	public void setCatalogId(final String catalogId)
	{
		this.catalogId = catalogId;
	}

	public String getCatalogVersion()
	{
		return catalogVersion;
	}

	public void setCatalogVersion(final String catalogVersion)
	{
		this.catalogVersion = catalogVersion;
	}
}
