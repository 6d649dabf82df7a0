/*
 * Connects to a directory server through the JDK's JNDI LDAP provider, building each login's
 * environment from ConnectionData. Subclasses override createEnvironment, call it first, then add
 * their own provider properties. authenticate proves a password by binding as the given DN, while
 * search binds as the configured principal and wraps each subtree hit, with its full DN, in an
 * LDAPGenericObject. Each call opens and closes its own context, so no connection stays open
 * between calls.
 */
package de.hybris.platform.ldap.connection;

import de.hybris.platform.ldap.exception.LDAPUnavailableException;
import de.hybris.platform.ldap.jalo.configuration.valueobject.ConfigValueObject;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.apache.log4j.Logger;

/**
 * A connection to a standard LDAP server through the JNDI LDAP provider.
 */
public class JNDIConnectionImpl implements LDAPConnection
{
	private static final Logger LOG = Logger.getLogger(JNDIConnectionImpl.class);

	private final ConnectionData connectionData;

	public JNDIConnectionImpl(final ConnectionData connectionData)
	{
		this.connectionData = connectionData;
	}

	protected ConnectionData getConnectionData()
	{
		return connectionData;
	}

	/**
	 * @return the JNDI environment of a login as the principal
	 */
	protected Hashtable<String, String> createEnvironment(final String principal, final String credentials)
	{
		// A new table on each call, so one subclass's additions never reach another login's
		// environment.
		final Hashtable<String, String> env = new Hashtable<>();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		env.put(Context.PROVIDER_URL, connectionData.getProviderURL());
		env.put(Context.SECURITY_AUTHENTICATION, connectionData.getAuthentication());
		env.put(Context.SECURITY_PRINCIPAL, principal);
		env.put(Context.SECURITY_CREDENTIALS, credentials);
		return env;
	}

	@Override
	public boolean authenticate(final String dn, final String password) throws LDAPUnavailableException
	{
		if (dn == null || password == null || password.isEmpty())
		{
			// a bind without password is an anonymous one, which proves nothing
			return false;
		}
		try
		{
			// Opening the context performs the bind; success just means no exception, and the
			// context is closed at once.
			new InitialDirContext(createEnvironment(dn, password)).close();
			return true;
		}
		catch (final AuthenticationException e)
		{
			// A refused password gives false, while any other naming failure becomes
			// LDAPUnavailableException, so callers can tell refused from unreachable.
			LOG.debug("directory refused the password of " + dn);
			return false;
		}
		catch (final NamingException e)
		{
			throw new LDAPUnavailableException("cannot reach the directory at " + connectionData.getProviderURL(), e);
		}
	}

	@Override
	public List<LDAPGenericObject> search(final String searchBase, final String filter, final String[] returningAttributes,
			final ConfigValueObject config) throws NamingException
	{
		final DirContext context = new InitialDirContext(createEnvironment(connectionData.getPrincipal(),
				connectionData.getCredentials()));
		try
		{
			final SearchControls controls = new SearchControls();
			controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
			// JNDI reads null as "return all attributes", whereas an empty array would return
			// none, so an empty array is mapped to null.
			controls.setReturningAttributes(returningAttributes == null || returningAttributes.length == 0 ? null
					: returningAttributes);
			// Example: searchBase "ou=people" with root "dc=example,dc=com" gives
			// "ou=people,dc=example,dc=com"; if either is empty, the other is used alone.
			final String base = connectionData.getRootDN() == null || connectionData.getRootDN().isEmpty() ? searchBase
					: searchBase == null || searchBase.isEmpty() ? connectionData.getRootDN() : searchBase + ","
							+ connectionData.getRootDN();
			final List<LDAPGenericObject> result = new ArrayList<>();
			final NamingEnumeration<SearchResult> entries = context.search(base, filter, controls);
			try
			{
				while (entries.hasMore())
				{
					final SearchResult entry = entries.next();
					final Attributes attributes = entry.getAttributes();
					// put replaces any "dn" attribute the server returned, matching the dn
					// attribute that LDIFReader produces.
					attributes.put("dn", entry.getNameInNamespace());
					result.add(new LDAPGenericObject(config, attributes));
				}
			}
			finally
			{
				// The enumeration is closed before the context, even when iteration fails.
				entries.close();
			}
			return result;
		}
		finally
		{
			context.close();
		}
	}
}
