package de.hybris.platform.permissionswebservices.dto;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;


/**
 * The permissions of a principal on one target (a type code, an attribute "Type.qualifier", none for the global ones):
 * each permission name asked for, with whether it is granted.
 */
public class PermissionsWsDTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String id;
	private Map<String, Boolean> permissions = new LinkedHashMap<>();

	public String getId()
	{
		return id;
	}

	public void setId(final String id)
	{
		this.id = id;
	}

	public Map<String, Boolean> getPermissions()
	{
		return permissions;
	}

	public void setPermissions(final Map<String, Boolean> permissions)
	{
		this.permissions = permissions;
	}
}
