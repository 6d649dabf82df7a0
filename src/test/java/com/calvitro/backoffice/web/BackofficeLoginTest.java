/*
 * Checks the back office login against the platform's users. The administrator's configured
 * password logs in and makes the administrator the session user. A wrong password, an unknown user
 * and a customer account each fail.
 */
package com.calvitro.backoffice.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;
import de.hybris.platform.util.Config;

import org.junit.BeforeClass;
import org.junit.Test;


/**
 * Logs in to the back office as its login page does.
 */
public class BackofficeLoginTest extends HybrisJUnit4TransactionalTest
{
	@BeforeClass
	public static void startBackoffice()
	{
		// Started once for the class, so the back office is running before any test calls the
		// login.
		Backoffice.start(BackofficeLoginTest.class.getClassLoader());
	}

	@Test
	public void theInitializationsAdministratorLogsInWithThePasswordOfTheSettings()
	{
		assertTrue(LoginController.login("admin", Config.getString("initialization.admin.password", "")));
		// A successful login also switches the current session to the administrator, which this
		// line checks by the user's UID.
		assertEquals("admin", JaloSession.getCurrentSession().getUser().getUID());
	}

	@Test
	public void aWrongPasswordOrACustomerDoesNotLogIn()
	{
		assertFalse(LoginController.login("admin", "wrong"));
		assertFalse(LoginController.login("nobody", "wrong"));
		assertFalse("customers are no back office users", LoginController.login("anonymous", ""));
	}
}
