/*
 * Manual test that binds to a remote LDAP server using an account supplied by overriding the
 * credential getters, then checks a good bind, a rejected bind and a subtree search. Each test
 * gets its context from the base class's getWiredContext. The search test closes the enumeration,
 * the root context and the connection in that order.
 */
package de.hybris.platform.ldap.jalo.impl;

import de.hybris.bootstrap.annotations.ManualTest;
import de.hybris.platform.ldap.jalo.AbstractRemoteLDAPTest;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.ldap.InitialLdapContext;

import org.junit.Assert;
import org.junit.Test;

/**
 * Runs against a remote LDAP server with configured accounts.
 */
@ManualTest
public class RemoteLDAPLoginCaseTest extends AbstractRemoteLDAPTest
{

	/**
	 * Configure your own credential in format "CN=<>,OU=<>,DC=<>,..." for example
	 * "CN=ldaptest,OU=temps,OU=hybris users,OU=hybris,DC=hybris,DC=de"
	 */
	@Override
	protected String getLDAPCredenetial()
	{
		return "CN=ldaptest,OU=temps,OU=hybris users,OU=hybris,DC=hybris,DC=de";
	}

	/**
	 * Configure your own password for the credential above.
	 */
	@Override
	protected String getLDAPPassword()
	{
		return "***********";
	}

	@Test
	public void testSimpleLogin() throws Exception
	{
		// The cast needs getWiredContext to return an InitialLdapContext.
		final InitialLdapContext ctx = (InitialLdapContext) getWiredContext(getLDAPCredenetial(), getLDAPPassword());

		Assert.assertNotNull(ctx);
	}

	@Test(expected = AuthenticationException.class)
	public void testSimpleIncorrectLogin() throws Exception
	{
		// Passes only if getWiredContext throws AuthenticationException; if it returns, the
		// assertion runs and JUnit fails the test because the expected exception never came.
		final InitialLdapContext ctx = (InitialLdapContext) getWiredContext("uid=admin,ou=system", "badsecret");

		Assert.assertNotNull(ctx);
	}

	@Test
	public void testSimpleFetchLogin() throws Exception
	{
		final InitialLdapContext ctx = (InitialLdapContext) getWiredContext(getLDAPCredenetial(), getLDAPPassword());
		Assert.assertNotNull(ctx);

		// Looking up the empty name gives the context itself, used as the search root.
		final DirContext appRoot = (DirContext) ctx.lookup("");

		// Create the search controls
		final SearchControls controls = new SearchControls();
		controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
		// Searches the whole subtree under the professional services unit for entries whose CN
		// begins with Testperson.
		final NamingEnumeration resultEnum = appRoot.search("OU=professional services,OU=hybris users,OU=hybris,DC=hybris,DC=de",
				"(CN=Testperson*)", controls);
		final Set<String> result = new HashSet<String>();
		while (resultEnum.hasMore())
		{
			// Results are kept by their string form in a set, so two results that print the same
			// count once.
			result.add(resultEnum.next().toString());
		}
		resultEnum.close();
		appRoot.close();
		ctx.close();

		// Exactly two distinct matches are expected; the int size is widened to long for the
		// comparison.
		Assert.assertEquals(2L, result.size());
	}

	@Override
	protected void setContexts(final String user, final String passwd) throws Exception
	{
		final Hashtable<String, Object> env = new Hashtable<String, Object>();
		// Builds the JNDI environment: server URL from the host, bind DN, password, authentication
		// type and the JDK's LDAP context factory class.
		env.put(Context.PROVIDER_URL, "ldap://" + getLDAPHost());
		env.put(Context.SECURITY_PRINCIPAL, user);
		env.put(Context.SECURITY_CREDENTIALS, passwd);
		env.put(Context.SECURITY_AUTHENTICATION, getAuthenticationType());
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
	}

}
