/*
 * Integration test that points the platform's LDAP settings at the embedded directory from the
 * base test class, installs the LDAP password checking strategy, imports expected ImpEx data, then
 * checks the imported employee, its groups and how its password is checked.
 * prepareLDAPConfiguration runs before the test and restoreProperties after it. The first saves
 * each overwritten property in restorePropertiesMap and the previous strategy in strategyBefore.
 * The second writes both back, so the changed configuration does not reach later tests.
 */
package de.hybris.platform.ldap.jalo.impl;

import de.hybris.bootstrap.annotations.IntegrationTest;
import de.hybris.bootstrap.xml.ParseAbortException;
import de.hybris.platform.impex.jalo.Importer;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.user.Employee;
import de.hybris.platform.jalo.user.PasswordCheckingStrategy;
import de.hybris.platform.jalo.user.UserGroup;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.ldap.constants.GeneratedLDAPConstants;
import de.hybris.platform.ldap.jalo.BasePlatformLDAPTest;
import de.hybris.platform.ldap.jalo.HybrisLDAPConfAnnotation;
import de.hybris.platform.ldap.jalo.security.user.LDAPUserPasswordCheckingStrategy;
import de.hybris.platform.util.CSVConstants;
import de.hybris.platform.util.CSVReader;
import de.hybris.platform.util.Config;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Tests a login operation on hybris platform using simple user and password via LDAP.
 */
@HybrisLDAPConfAnnotation(resourceFileName = "/test/embedded/hybris-data.ldif", rootDNName = "dc=hybris,dc=de", partitionName = "hybris")
@IntegrationTest
public class LDAPAuthorizationUserTest extends BasePlatformLDAPTest
{
	/**
	 * Distinguished names compared against imported attributes; the user DN sits under the
	 * professional services unit, not under students, which is what the membership assertions rely
	 * on.
	 */
	private static final String TEST_LDAP_PS_OU = "ou=professional services,ou=hybris users,ou=hybris,dc=hybris,dc=de";

	private static final String TEST_LDAP_STUDENTS_OU = "ou=students,ou=hybris users,ou=hybris,dc=hybris,dc=de";

	private static final String TEST_LDAP_USER = "cn=TestLdapUser,ou=professional services,ou=hybris users,ou=hybris,dc=hybris,dc=de";

	/**
	 * Value each property had before setup overwrote it, keyed by property name; JUnit 4 makes a
	 * new instance per test method, so the map starts empty each run.
	 */
	private final Map<String, String> restorePropertiesMap = new HashMap<String, String>();

	/**
	 * Strategy in place before setup; it stays null if setup failed before saving it, and teardown
	 * then leaves the current strategy alone.
	 */
	private PasswordCheckingStrategy strategyBefore = null;

	@Before()
	public void prepareLDAPConfiguration()
	{
		//put basic settings
		restorePropertiesMap.put("ldap.server.type", Config.getParameter("ldap.server.type"));
		// The old value is stored on the line above before this overwrite, so teardown can restore
		// it; the same save-then-set order repeats for each property below.
		Config.setParameter("ldap.server.type", "LDAP");

		restorePropertiesMap.put("ldap.server.url", Config.getParameter("ldap.server.url"));
		// URL is the embedded server's host and port joined by a colon.
		Config.setParameter("ldap.server.url", getLDAPHost() + ":" + getLDAPPort());

		restorePropertiesMap.put("ldap.server.root.dn", Config.getParameter("ldap.server.root.dn"));
		Config.setParameter("ldap.server.root.dn", "dc=hybris,dc=de");

		restorePropertiesMap.put("ldap.jndi.principals", Config.getParameter("ldap.jndi.principals"));
		// Bind DN and password come from the base class's overridable getters, so a subclass can
		// point the test at another account.
		Config.setParameter("ldap.jndi.principals", getLDAPCredenetial());

		restorePropertiesMap.put("ldap.jndi.credentials", Config.getParameter("ldap.jndi.credentials"));
		Config.setParameter("ldap.jndi.credentials", getLDAPPassword());

		//do something that test changes
		this.strategyBefore = getUserManager().getPasswordCheckingStrategy();
		// From here, password checks on users go through the LDAP strategy; the old one was saved
		// just before so teardown can reinstate it.
		getUserManager().setPasswordCheckingStrategy(new LDAPUserPasswordCheckingStrategy());

	}

	private UserManager getUserManager()
	{
		final UserManager manager = UserManager.getInstance();
		return manager;
	}

	@After
	public void restoreProperties()
	{
		// Writes back every value saved in setup, so the LDAP settings made for this test are
		// replaced by what was there before.
		for (final String key : restorePropertiesMap.keySet())
		{
			Config.setParameter(key, restorePropertiesMap.get(key));
		}
		//undo what test changes

		if (this.strategyBefore != null)
		{
			getUserManager().setPasswordCheckingStrategy(this.strategyBefore);
		}

	}

	@Test
	public void testLoginViaLdap() throws ParseAbortException, JaloBusinessException, IOException, URISyntaxException
	{
		// With mode.dump set to true the test returns at once and passes without checking
		// anything.
		if ("true".equalsIgnoreCase(Config.getParameter("mode.dump")))
		{
			return;
		}

		// Reads the expected ImpEx CSV as a classpath resource found via ConvertLDIFTest and
		// imports all rows; every lookup below depends on data from this file.
		Importer importer = new Importer(new CSVReader(ConvertLDIFTest.class.getResourceAsStream("/test/embedded/test-expected-impex.csv"), CSVConstants.DEFAULT_ENCODING));
		importer.importAll();

		// The login is the full DN; the cast throws ClassCastException if the imported user is not
		// an Employee.
		Employee dummyUser = (Employee) getUserManager().getUserByLogin(TEST_LDAP_USER);
		Assert.assertEquals("LDAP login not correct ", TEST_LDAP_USER, dummyUser.getAttribute(GeneratedLDAPConstants.Attributes.User.LDAPLOGIN));
		Assert.assertTrue("Should be ldap user ", (Boolean) dummyUser.getAttribute(GeneratedLDAPConstants.Attributes.User.LDAPACCOUNT));
		Assert.assertEquals("LDAP common name not correct ", "LdapUser LdapUserSurname",
				dummyUser.getAttribute(GeneratedLDAPConstants.Attributes.Principal.CN));
		Assert.assertEquals("LDAP distinguished name not correct ", TEST_LDAP_USER,
				dummyUser.getAttribute(GeneratedLDAPConstants.Attributes.Principal.DN));

		// Membership is checked both ways: the user must be absent from students and present in
		// professional services, matching the unit in its DN.
		UserGroup dummyGroup = getUserManager().getUserGroupByGroupID("students");
		Assert.assertEquals("LDAP unit distinguished name not correct ", TEST_LDAP_STUDENTS_OU,
				dummyGroup.getAttribute(GeneratedLDAPConstants.Attributes.Principal.DN));
		Assert.assertFalse("Group " + dummyGroup.getUID() + " shouldn't contain employee " + dummyUser.getUID(),
				dummyGroup.containsMember(dummyUser));

		UserGroup dummyGroupCorrect = getUserManager().getUserGroupByGroupID("professional services");
		Assert.assertEquals("LDAP unit distinguished name not correct ", TEST_LDAP_PS_OU,
				dummyGroupCorrect.getAttribute(GeneratedLDAPConstants.Attributes.Principal.DN));
		Assert.assertTrue("Group " + dummyGroupCorrect.getUID() + " should contain employee " + dummyUser.getUID(),
				dummyGroupCorrect.containsMember(dummyUser));

		Assert.assertTrue("Authorization via LDAP should be correct ", dummyUser.checkPassword("koala"));
		// The assertion below still expects 'koala' to pass after the stored password changes, so
		// under the LDAP strategy the result must come from the directory, not from the stored
		// value.
		dummyUser.setPassword("not koala but emu");
		Assert.assertTrue("Authorization via LDAP should be correct ", dummyUser.checkPassword("koala"));//Plain login test on employee
	}

}
