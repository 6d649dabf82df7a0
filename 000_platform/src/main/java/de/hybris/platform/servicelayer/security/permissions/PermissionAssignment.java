package de.hybris.platform.servicelayer.security.permissions;

import de.hybris.platform.core.model.security.PrincipalModel;


/**
 * A permission, by name, that is granted or denied to a principal; the permission management service stores it for a
 * target (a type, an attribute descriptor) or globally.
 */
public class PermissionAssignment
{
	private final String permissionName;
	private final PrincipalModel principal;
	private final boolean denied;

	/**
	 * An assignment that grants the permission.
	 */
	public PermissionAssignment(final String permissionName, final PrincipalModel principal)
	{
		this(permissionName, principal, false);
	}

	public PermissionAssignment(final String permissionName, final PrincipalModel principal, final boolean denied)
	{
		this.permissionName = permissionName;
		this.principal = principal;
		this.denied = denied;
	}

	public String getPermissionName()
	{
		return permissionName;
	}

	public PrincipalModel getPrincipal()
	{
		return principal;
	}

	public boolean isDenied()
	{
		return denied;
	}
}
