/*
 * Checks that the back office's permission facade lets an employee read customers and tickets even
 * when type permissions deny that read, while the same denial on products still holds. The back
 * office starts once for the class. The test then creates the employee, adds a denying read
 * assignment for each of three types, and makes the employee the current user only while the
 * checks run.
 */
package de.hybris.platform.customersupportbackoffice.dataaccess.facades.permission;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvitro.backoffice.web.Backoffice;
import com.calvitro.cockpitng.dataaccess.facades.permissions.PermissionFacade;
import com.calvitro.cockpitng.util.BackofficeSpringUtil;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.user.EmployeeModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.security.permissions.PermissionAssignment;
import de.hybris.platform.servicelayer.security.permissions.PermissionManagementService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import org.junit.BeforeClass;
import org.junit.Test;


/**
 * The back office's permission facade takes the customer support's strategies: they decide for customers and
 * tickets, the platform's type permissions for the other types.
 */
public class PermissionFacadeStrategiesTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * Starts the back office once for the class, before BackofficeSpringUtil resolves the
	 * permissionFacade bean in the test.
	 */
	@BeforeClass
	public static void startBackoffice()
	{
		Backoffice.start(PermissionFacadeStrategiesTest.class.getClassLoader());
	}

	@Test
	public void anEmployeeDeniedReadingCustomersTicketsAndProductsStillReadsCustomersAndTickets()
	{
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final TypeService typeService = (TypeService) Registry.getApplicationContext().getBean("typeService");
		final PermissionManagementService permissions = (PermissionManagementService) Registry.getApplicationContext()
				.getBean("permissionManagementService");
		final UserService userService = (UserService) Registry.getApplicationContext().getBean("userService");
		final EmployeeModel agent = modelService.create(EmployeeModel.class);
		agent.setUid("supportAgent");
		modelService.save(agent);
		// All three types get the same read assignment for the agent with the flag true, so only
		// the facade's handling can tell Customer and CsTicket apart from Product.
		for (final String type : new String[]
		{ "Customer", "CsTicket", "Product" })
		{
			permissions.addTypePermission(typeService.getComposedTypeForCode(type), new PermissionAssignment("read", agent, true));
		}
		final PermissionFacade facade = BackofficeSpringUtil.getBean("permissionFacade", PermissionFacade.class);
		// The current user is saved before switching to the agent and put back in finally, so a
		// failing assertion does not leave the agent as the current user.
		final UserModel admin = userService.getCurrentUser();
		userService.setCurrentUser(agent);
		try
		{
			assertTrue(facade.canReadType("Customer"));
			assertTrue(facade.canReadType("CsTicket"));
			assertFalse(facade.canReadType("Product"));
		}
		finally
		{
			userService.setCurrentUser(admin);
		}
	}
}
