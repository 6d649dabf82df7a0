package de.hybris.platform.servicelayer.security.permissions;

import de.hybris.platform.core.model.security.PrincipalModel;


/**
 * Decides whether a principal has a permission, from the assignments of the permission management service.
 */
public interface PermissionCheckingService
{
	/**
	 * The assignments of the type decide, else those of its super types, the nearest first.
	 */
	PermissionCheckResult checkTypePermission(String typeCode, PrincipalModel principal, String permissionName);

	/**
	 * The permission of the type for the session's current user.
	 */
	PermissionCheckResult checkTypePermission(String typeCode, String permissionName);

	/**
	 * The assignments of the attribute descriptor decide, else the permission of the type that it is asked for.
	 */
	PermissionCheckResult checkAttributeDescriptorPermission(String typeCode, String attributeQualifier,
			PrincipalModel principal, String permissionName);

	PermissionCheckResult checkGlobalPermission(PrincipalModel principal, String permissionName);
}
