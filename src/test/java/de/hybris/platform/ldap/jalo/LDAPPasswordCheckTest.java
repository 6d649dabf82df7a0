/*
 * Checks an LDAP employee's password against the embedded directory through the LDAP password
 * checking strategy. Before each test, the settings point at the embedded server, and an employee
 * is created inside an open transaction with its directory login. The strategy is swapped in after
 * that. After each test, the strategy and every changed setting are put back, and the transaction
 * is rolled back. Settings changed through set are remembered once per key, so a setting changed
 * twice still gets its value from before the test.
 */
package de.hybris.platform.ldap.jalo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.user.Employee;
import de.hybris.platform.jalo.user.PasswordCheckingStrategy;
import de.hybris.platform.jalo.user.UserGroup;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.ldap.connection.ActiveDirectoryConnectionImpl;
import de.hybris.platform.ldap.connection.ConnectionData;
import de.hybris.platform.ldap.connection.LDAPConnectionFactory;
import de.hybris.platform.ldap.constants.LDAPConstants;
import de.hybris.platform.ldap.jalo.security.user.LDAPUserPasswordCheckingStrategy;
import de.hybris.platform.tx.Transaction;
import de.hybris.platform.util.Config;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/**
 * Checks the passwords of LDAP accounts against the in-process directory (ApacheDS on the loopback port of the
 * settings) that holds the test LDIF, through the platform's password checking strategy.
 */
@HybrisLDAPConfAnnotation(resourceFileName = "/test/embedded/hybris-data.ldif", rootDNName = "dc=hybris,dc=de", partitionName = "hybris")
public class LDAPPasswordCheckTest extends AbstractEmbeddedLDAPTest
{
	/**
	 * The distinguished name of the account that the test LDIF holds.
	 */
	private static final String TEST_LDAP_USER = "cn=TestLdapUser,ou=professional services,ou=hybris users,ou=hybris,dc=hybris,dc=de";

	/**
	 * Maps each changed key to its value from before the test, so that restore can put it back.
	 */
	private final Map<String, String> settingsBefore = new HashMap<>();
	private PasswordCheckingStrategy strategyBefore;
	private Employee employee;

	private void set(final String key, final String value)
	{
		// putIfAbsent keeps the first remembered value, so a key set again inside a test still
		// restores its value from before the test.
		settingsBefore.putIfAbsent(key, Config.getParameter(key));
		Config.setParameter(key, value);
	}

	@Before
	public void createLdapAccount() throws Exception
	{
		// The master tenant must be active before the transaction begins and the employee is
		// created.
		Registry.activateMasterTenant();
		// The open transaction lets restore roll back the employee and whatever the checks wrote.
		Transaction.current().begin();
		set(LDAPConstants.SERVER.URL, getLDAPHost() + ":" + getLDAPPort());
		set(LDAPConstants.SERVER.PROPERTY_NAME, LDAPConstants.SERVER.LDAP);
		// The employee is marked as a directory account whose login is the DN above.
		employee = (Employee) TypeManager.getInstance().getComposedType(Employee.class).newInstance(
				Map.of("uid", "ldap-test-employee", "ldaplogin", TEST_LDAP_USER, "ldapaccount", Boolean.TRUE));
		// A stored password is set so that the tests can show when it does or does not count.
		employee.setPassword("local-secret");
		strategyBefore = UserManager.getInstance().getPasswordCheckingStrategy();
		// The old strategy is kept so that restore can put it back.
		UserManager.getInstance().setPasswordCheckingStrategy(new LDAPUserPasswordCheckingStrategy());
	}

	@After
	public void restore()
	{
		// The strategy is restored first and the settings after it, so that the platform is as
		// before the test.
		UserManager.getInstance().setPasswordCheckingStrategy(strategyBefore);
		settingsBefore.forEach(Config::setParameter);
		// The rollback is skipped when no transaction is running, for instance when setup failed
		// before it began.
		if (Transaction.current().isRunning())
		{
			Transaction.current().rollback();
		}
	}

	@Test
	public void directoryAccountLogsInWithTheDirectoryPassword()
	{
		assertTrue("the directory's password", employee.checkPassword("koala"));
		assertFalse("a wrong password", employee.checkPassword("emu"));
		assertFalse("the stored password doesn't count for a directory account", employee.checkPassword("local-secret"));
		// An empty password is refused and never becomes an anonymous bind.
		assertFalse("no password is no anonymous login", employee.checkPassword(""));
	}

	@Test
	public void localAccountLogsInWithItsStoredPassword()
	{
		set(LDAPConstants.LOCAL_ACCOUNTS, "someone-else;" + TEST_LDAP_USER);

		// Listing the DN among the local accounts (semicolon-separated) makes the check use the
		// stored password instead of the directory.
		assertTrue(employee.checkPassword("local-secret"));
		assertFalse(employee.checkPassword("koala"));
	}

	@Test
	public void unreachableDirectoryLetsNoAccountIn() throws Exception
	{
		// Stopping the server makes every bind fail.
		ldapServer.stop();

		assertFalse(employee.checkPassword("koala"));
	}

	@Test
	public void connectionFactoryPicksTheServerTypeOfTheSettings() throws Exception
	{
		set(LDAPConstants.SERVER.PROPERTY_NAME, "activedirectory");

		// The server type "activedirectory" in the settings selects the Active Directory
		// connection.
		assertTrue(LDAPConnectionFactory.getLDAPConnection(ConnectionData.fromSettings()) instanceof ActiveDirectoryConnectionImpl);
	}

	@Test(expected = IllegalStateException.class)
	public void connectionFactoryRejectsAClassThatIsNoConnection() throws Exception
	{
		set(LDAPConstants.SERVER.PROPERTY_NAME, String.class.getName());

		// A class name that is no connection type makes the factory throw IllegalStateException.
		LDAPConnectionFactory.getLDAPConnection(ConnectionData.fromSettings());
	}
}
