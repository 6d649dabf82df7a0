package de.hybris.platform.permissionswebservices.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


/**
 * The permissions of a principal on the versions of several catalogs, one {@link CatalogPermissionsWsDTO} a version.
 */
public class CatalogPermissionsListWsDTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<CatalogPermissionsWsDTO> permissionsList = new ArrayList<>();

	public List<CatalogPermissionsWsDTO> getPermissionsList()
	{
		return permissionsList;
	}

	public void setPermissionsList(final List<CatalogPermissionsWsDTO> permissionsList)
	{
		this.permissionsList = permissionsList;
	}
}
