package de.hybris.platform.permissionswebservices.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


/**
 * The permissions of a principal on several targets, one {@link PermissionsWsDTO} a target, in the order asked for.
 */
public class PermissionsListWsDTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<PermissionsWsDTO> permissionsList = new ArrayList<>();

	public List<PermissionsWsDTO> getPermissionsList()
	{
		return permissionsList;
	}

	public void setPermissionsList(final List<PermissionsWsDTO> permissionsList)
	{
		this.permissionsList = permissionsList;
	}
}
