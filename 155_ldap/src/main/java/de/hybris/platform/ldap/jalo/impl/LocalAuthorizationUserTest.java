/*
 * Integration test of local password checking under the LDAP strategy. Setup matches the LDAP
 * variant but also appends the test user's DN to ldap.local.accounts.only. For that user the test
 * expects a password change to take effect, so checks use the stored password. Setup saves every
 * overwritten property and the prior strategy, and teardown restores them. The test imports
 * expected ImpEx data, checks the user and group attributes, then changes the password and expects
 * the old one to fail.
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
 * Tests a login operation on hybris platform using simple user and password locally.
 */
@HybrisLDAPConfAnnotation(resourceFileName = "/test/embedded/hybris-data.ldif", rootDNName = "dc=hybris,dc=de", partitionName = "hybris")
@IntegrationTest
public class LocalAuthorizationUserTest extends BasePlatformLDAPTest
{
	private static final String TEST_LDAP_PS_OU = "ou=professional services,ou=hybris users,ou=hybris,dc=hybris,dc=de";

	private static final String TEST_LDAP_STUDENTS_OU = "ou=students,ou=hybris users,ou=hybris,dc=hybris,dc=de";

	/**
	 * The login and DN of the test user; the same string is added to the local-only list below, so
	 * these two uses must stay equal.
	 */
	private static final String TEST_LDAP_USER = "cn=TestLdapUser,ou=professional services,ou=hybris users,ou=hybris,dc=hybris,dc=de";

	/**
	 * Value each property had before setup changed it, keyed by name; a fresh instance per test
	 * method means it starts empty.
	 */
	private final Map<String, String> restorePropertiesMap = new HashMap<String, String>();

	/**
	 * Strategy installed before setup; if it is still null at teardown, the strategy is not
	 * touched.
	 */
	private PasswordCheckingStrategy strategyBefore = null;

	@Before()
	public void prepareLDAPConfiguration()
	{
		//put basic settings
		restorePropertiesMap.put("ldap.server.type", Config.getParameter("ldap.server.type"));
		Config.setParameter("ldap.server.type", "LDAP");

		restorePropertiesMap.put("ldap.server.url", Config.getParameter("ldap.server.url"));
		// Host and port of the embedded server joined by a colon.
		Config.setParameter("ldap.server.url", getLDAPHost() + ":" + getLDAPPort());

		restorePropertiesMap.put("ldap.server.root.dn", Config.getParameter("ldap.server.root.dn"));
		Config.setParameter("ldap.server.root.dn", "dc=hybris,dc=de");

		restorePropertiesMap.put("ldap.jndi.principals", Config.getParameter("ldap.jndi.principals"));
		Config.setParameter("ldap.jndi.principals", getLDAPCredenetial());

		restorePropertiesMap.put("ldap.jndi.credentials", Config.getParameter("ldap.jndi.credentials"));
		Config.setParameter("ldap.jndi.credentials", getLDAPPassword());

		//do something that test changes

		restorePropertiesMap.put("ldap.local.accounts.only", Config.getParameter("ldap.local.accounts.only"));
		// Appends the test DN after a ";" separator, e.g. a previous value admin becomes
		// admin;cn=TestLdapUser,...; the original was saved first so teardown removes the
		// addition.
		Config.setParameter("ldap.local.accounts.only",
				Config.getParameter("ldap.local.accounts.only") + ";" + TEST_LDAP_USER);

		this.strategyBefore = getUserManager().getPasswordCheckingStrategy();
		// Installed after the local-only list is set, so the first password check already sees
		// this user as local.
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
		// Puts back each saved property, including the local-only list, so the extra DN does not
		// stay in the configuration.
		for (final String key : restorePropertiesMap.keySet())
		{
			Config.setParameter(key, restorePropertiesMap.get(key));
		}
		//undo what test changes

		if (this.strategyBefore != null)
		{
			// Reinstates the strategy saved in setup so other tests do not inherit the LDAP one.
			getUserManager().setPasswordCheckingStrategy(this.strategyBefore);
		}

	}

	@Test
	public void testLoginLocally() throws ParseAbortException, JaloBusinessException, IOException, URISyntaxException
	{
		// Returns at once, and passes unchecked, when mode.dump is true.
		if ("true".equalsIgnoreCase(Config.getParameter("mode.dump")))
		{
			return;
		}

		// Imports the expected ImpEx CSV, read as a classpath resource via ConvertLDIFTest; the
		// user and groups looked up below come from it.
		final Importer importer = new Importer(new CSVReader(ConvertLDIFTest.class.getResourceAsStream("/test/embedded/test-expected-impex.csv"), CSVConstants.DEFAULT_ENCODING));
		importer.importAll();

		// Looked up by its full DN as login; the cast fails if the imported user is not an
		// Employee.
		final Employee dummyUser = (Employee) getUserManager().getUserByLogin(TEST_LDAP_USER);
		Assert.assertEquals("LDAP login not corect ", TEST_LDAP_USER, dummyUser.getAttribute(GeneratedLDAPConstants.Attributes.User.LDAPLOGIN));
		Assert.assertTrue("Should be ldap user ", (Boolean) dummyUser.getAttribute(GeneratedLDAPConstants.Attributes.User.LDAPACCOUNT));
		Assert.assertEquals("LDAP common name not corect ", "LdapUser LdapUserSurname",
				dummyUser.getAttribute(GeneratedLDAPConstants.Attributes.Principal.CN));
		Assert.assertEquals("LDAP distinguished name not corect ", TEST_LDAP_USER,
				dummyUser.getAttribute(GeneratedLDAPConstants.Attributes.Principal.DN));
		// The students group must not contain the user, while professional services, the unit
		// named in its DN, must.
		final UserGroup dummyGroup = getUserManager().getUserGroupByGroupID("students");
		Assert.assertEquals("LDAP unit distinguished name not corect ", TEST_LDAP_STUDENTS_OU,
				dummyGroup.getAttribute(GeneratedLDAPConstants.Attributes.Principal.DN));
		Assert.assertFalse("Group " + dummyGroup.getUID() + " shouldn't contain employee " + dummyUser.getUID(),
				dummyGroup.containsMember(dummyUser));

		final UserGroup dummyGroupCorrect = getUserManager().getUserGroupByGroupID("professional services");
		Assert.assertEquals("LDAP unit distinguished name not corect ", TEST_LDAP_PS_OU,
				dummyGroupCorrect.getAttribute(GeneratedLDAPConstants.Attributes.Principal.DN));
		Assert.assertTrue("Group " + dummyGroupCorrect.getUID() + " should contain employee " + dummyUser.getUID(),
				dummyGroupCorrect.containsMember(dummyUser));

		//now is test of default implementation which check against DB

		Assert.assertTrue("Authorization locally with right credentials locally should succeed ", dummyUser.checkPassword("koala"));
		// The check with "koala" below is expected to fail after the stored password is
		// changed.
		dummyUser.setPassword("not koala but emu");
		// Rejecting the old password here is the reverse of the LDAP variant's outcome, and it is
		// expected because the listed account is checked against what setPassword stored.
		Assert.assertFalse("Authorization locally with bad credentials locally should fail ", dummyUser.checkPassword("koala"));//Plain login test on employee
	}

}
