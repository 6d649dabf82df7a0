/*
 * Base class for service-layer tests that need a principal to hold a global permission. It finds
 * the principal by its uid through an example model, then registers the named permission for that
 * principal globally.
 */
package de.hybris.platform.permissionswebservices.controllers;

import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.servicelayer.ServicelayerTest;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.security.permissions.PermissionAssignment;
import de.hybris.platform.servicelayer.security.permissions.PermissionManagementService;

import javax.annotation.Resource;

public class AbstractMivaLorTest extends ServicelayerTest
{
	@Resource private FlexibleSearchService flexibleSearchService;
	@Resource private PermissionManagementService permissionManagementService;

	protected void insertGlobalPermission(final String principalId, final String permission)
	{
		final PrincipalModel example = new PrincipalModel();
		example.setUid(principalId);
		// The example matches on uid alone, so a principal with that uid must already exist before
		// this is called.
		final PrincipalModel principal = flexibleSearchService.getModelByExample(example);

		permissionManagementService.addGlobalPermission(new PermissionAssignment(permission, principal));
	}

}
