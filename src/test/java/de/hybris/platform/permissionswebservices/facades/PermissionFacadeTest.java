/*
 * Checks the permission facade's computed maps of permission name to Boolean for types,
 * attributes, global permissions and catalog versions. Before each test, an employee is created as
 * a member of a user group. Permissions are then granted or denied to the group, to the employee,
 * or to a parent group added later. grant() adds one type-level assignment. A denial wins over a
 * grant at the nearest level, and any permission that is never assigned comes back as FALSE.
 */
package de.hybris.platform.permissionswebservices.facades;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.core.model.user.EmployeeModel;
import de.hybris.platform.core.model.user.UserGroupModel;
import de.hybris.platform.permissionswebservices.controllers.AbstractMivaLorTest;
import de.hybris.platform.permissionswebservices.dto.CatalogPermissionsWsDTO;
import de.hybris.platform.permissionswebservices.dto.PermissionsWsDTO;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.security.permissions.PermissionAssignment;
import de.hybris.platform.servicelayer.security.permissions.PermissionManagementService;
import de.hybris.platform.servicelayer.type.TypeService;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;


public class PermissionFacadeTest extends AbstractMivaLorTest
{
	private ModelService modelService;
	private TypeService typeService;
	private PermissionManagementService permissionManagementService;
	private PermissionFacade permissionFacade;
	private UserGroupModel editors;
	private EmployeeModel editor;

	/**
	 * Builds the principals used by every test: the employee editor is a member of the group
	 * editors. Both are saved together.
	 */
	@Before
	public void setUpPrincipals()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		typeService = (TypeService) Registry.getApplicationContext().getBean("typeService");
		permissionManagementService = (PermissionManagementService) Registry.getApplicationContext()
				.getBean("permissionManagementService");
		permissionFacade = (PermissionFacade) Registry.getApplicationContext().getBean("permissionFacade");

		editors = modelService.create(UserGroupModel.class);
		editors.setUid("permissionTestEditors");
		editor = modelService.create(EmployeeModel.class);
		editor.setUid("permissionTestEditor");
		modelService.setAttributeValue(editor, PrincipalModel.GROUPS, Set.of(editors));
		modelService.saveAll(editors, editor);
	}

	/**
	 * A true denied flag records a denial rather than a grant for the principal on the named type.
	 */
	private void grant(final String typeCode, final String permission, final PrincipalModel principal, final boolean denied)
	{
		permissionManagementService.addTypePermission(typeService.getComposedTypeForCode(typeCode),
				new PermissionAssignment(permission, principal, denied));
	}

	@Test
	public void typeAndAttributePermissionsComeBackAsGrantedAndDenied()
	{
		// Read is granted to the group, change is denied to the employee directly, and change is
		// granted to the group on the attribute Product.code only.
		grant("Product", "read", editors, false);
		grant("Product", "change", editor, true);
		permissionManagementService.addAttributeDescriptorPermission(typeService.getAttributeDescriptor("Product", "code"),
				new PermissionAssignment("change", editors));

		final PermissionsWsDTO type = permissionFacade
				.calculateTypesPermissions(editor.getUid(), List.of("read", "change", "remove"), List.of("Product"))
				.getPermissionsList().get(0);
		assertEquals("Product", type.getId());
		// Expected: read is TRUE through the group; change is FALSE because of the employee's own
		// denial; remove is FALSE because it was never assigned.
		assertEquals(Map.of("read", Boolean.TRUE, "change", Boolean.FALSE, "remove", Boolean.FALSE), type.getPermissions());

		final PermissionsWsDTO attribute = permissionFacade
				.calculateAttributesPermissions(editor.getUid(), List.of("read", "change"), List.of("Product.code"))
				.getPermissionsList().get(0);
		assertEquals("Product.code", attribute.getId());
		// On the attribute Product.code the attribute's own grant of change gives TRUE, and read
		// is also expected to be TRUE.
		assertEquals(Map.of("read", Boolean.TRUE, "change", Boolean.TRUE), attribute.getPermissions());
	}

	@Test
	public void theNearestLevelDecidesAndADenialOutweighsAGrantOnIt()
	{
		// Adds a second level of groups: the editor is in editors, and editors is now in readers.
		final UserGroupModel readers = modelService.create(UserGroupModel.class);
		readers.setUid("permissionTestReaders");
		modelService.save(readers);
		modelService.setAttributeValue(editors, PrincipalModel.GROUPS, Set.of(readers));
		modelService.save(editors);

		grant("User", "read", readers, false);
		grant("Employee", "create", readers, false);
		grant("Employee", "create", editors, true);
		grant("Employee", "remove", editors, false);
		grant("Employee", "remove", editors, false);
		grant("Employee", "remove", editors, true);

		final Map<String, Boolean> permissions = permissionFacade
				.calculateTypesPermissions(editor.getUid(), List.of("read", "create", "remove"), List.of("Employee"))
				.getPermissionsList().get(0).getPermissions();
		// read comes from the super type through the group's group, create is denied on the nearer group, and the
		// last assignment of remove replaced the earlier ones
		assertEquals(Map.of("read", Boolean.TRUE, "create", Boolean.FALSE, "remove", Boolean.FALSE), permissions);
	}

	@Test
	public void globalPermissionsOfTheGroupsCount()
	{
		// The global permission is given to the group, not to the employee; exportData is never
		// assigned and so must come back FALSE.
		insertGlobalPermission(editors.getUid(), "synchronizeCatalogs");

		assertEquals(Map.of("synchronizeCatalogs", Boolean.TRUE, "exportData", Boolean.FALSE), permissionFacade
				.calculateGlobalPermissions(editor.getUid(), List.of("synchronizeCatalogs", "exportData")).getPermissions());
	}

	@Test
	public void catalogPermissionsComeFromTheReadAndWritePrincipalsOfTheVersions()
	{
		// Staged lists editors as a write principal and Online lists editors as a read principal.
		// The catalog and both versions are saved in one call.
		final CatalogModel catalog = modelService.create(CatalogModel.class);
		catalog.setId("permissionTestCatalog");
		final CatalogVersionModel staged = modelService.create(CatalogVersionModel.class);
		staged.setCatalog(catalog);
		staged.setVersion("Staged");
		modelService.setAttributeValue(staged, CatalogVersionModel.WRITEPRINCIPALS, List.of(editors));
		final CatalogVersionModel online = modelService.create(CatalogVersionModel.class);
		online.setCatalog(catalog);
		online.setVersion("Online");
		modelService.setAttributeValue(online, CatalogVersionModel.READPRINCIPALS, List.of(editors));
		modelService.saveAll(catalog, staged, online);

		final List<CatalogPermissionsWsDTO> versions = permissionFacade
				.calculateCatalogPermissions(editor.getUid(), List.of("read", "write"), List.of(catalog.getId()))
				.getPermissionsList();
		assertEquals(2, versions.size());
		for (final CatalogPermissionsWsDTO version : versions)
		{
			final boolean isStaged = "Staged".equals(version.getCatalogVersion());
			// Each version must report read as TRUE, while write is TRUE only for Staged.
			assertEquals(version.getCatalogVersion(), Map.of("read", Boolean.TRUE, "write", Boolean.valueOf(isStaged)),
					version.getPermissions());
		}
	}

	/**
	 * A uid that matches no principal makes the facade throw UnknownIdentifierException.
	 */
	@Test(expected = UnknownIdentifierException.class)
	public void anUnknownPrincipalIsAnError()
	{
		permissionFacade.calculateGlobalPermissions("noSuchPrincipal", List.of("read"));
	}
}
