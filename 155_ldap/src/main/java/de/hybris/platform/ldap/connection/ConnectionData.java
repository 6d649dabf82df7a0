package de.hybris.platform.ldap.connection;

import de.hybris.platform.ldap.constants.LDAPConstants;
import de.hybris.platform.util.Config;

/**
 * Where the directory server is and how the platform logs in there.
 */
public class ConnectionData
{
	private final String url;
	private final String principal;
	private final String credentials;
	private final String rootDN;
	private final String authentication;

	/**
	 * @param url
	 *           host:port of the server (or an ldap: URL)
	 * @param authentication
	 *           the JNDI authentication mechanism, <code>simple</code> if null
	 */
	public ConnectionData(final String url, final String principal, final String credentials, final String rootDN,
			final String authentication)
	{
		this.url = url;
		this.principal = principal;
		this.credentials = credentials;
		this.rootDN = rootDN;
		this.authentication = authentication == null ? "simple" : authentication;
	}

	/**
	 * @return the connection data of the settings <code>ldap.server.url</code>, <code>ldap.jndi.principals</code>,
	 *         <code>ldap.jndi.credentials</code>, <code>ldap.server.root.dn</code>, <code>ldap.jndi.authentication</code>
	 */
	public static ConnectionData fromSettings()
	{
		return new ConnectionData(Config.getParameter(LDAPConstants.SERVER.URL), Config.getParameter(LDAPConstants.JNDI.PRINCIPALS),
				Config.getParameter(LDAPConstants.JNDI.CREDENTIALS), Config.getParameter(LDAPConstants.SERVER.ROOT_DN),
				Config.getParameter(LDAPConstants.JNDI.AUTHENTICATION));
	}

	/**
	 * @return the ldap: URL of the server
	 */
	public String getProviderURL()
	{
		return url.startsWith("ldap://") || url.startsWith("ldaps://") ? url : "ldap://" + url;
	}

	public String getPrincipal()
	{
		return principal;
	}

	public String getCredentials()
	{
		return credentials;
	}

	public String getRootDN()
	{
		return rootDN;
	}

	public String getAuthentication()
	{
		return authentication;
	}
}
