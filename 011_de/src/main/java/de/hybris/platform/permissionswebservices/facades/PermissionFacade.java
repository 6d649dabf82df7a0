/*
 * Declares four permission checks for one principal, each taking the principal's uid and a list of
 * permission names. The checks cover global permissions, types, attributes and catalogs.
 */
package de.hybris.platform.permissionswebservices.facades;

import de.hybris.platform.permissionswebservices.dto.CatalogPermissionsListWsDTO;
import de.hybris.platform.permissionswebservices.dto.PermissionsListWsDTO;
import de.hybris.platform.permissionswebservices.dto.PermissionsWsDTO;

import java.util.List;

@Deprecated
public interface PermissionFacade
{
	/**
	 * Gives the same list result type as calculateAttributesPermissions, while the global check
	 * returns a single PermissionsWsDTO.
	 */
	PermissionsListWsDTO calculateTypesPermissions(String principalUid, List<String> permissions, List<String> attributeQualifiers);

	PermissionsWsDTO calculateGlobalPermissions(String principalUid, List<String> permissions);

	PermissionsListWsDTO calculateAttributesPermissions(String principalUid, List<String> permissions, List<String> attributeQualifiers);

	CatalogPermissionsListWsDTO calculateCatalogPermissions(String principalUid, List<String> permissions, List<String> catalogIds);
}
