package de.hybris.platform.ldap.jalo;

import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.config.ConfigProxyItem;
import de.hybris.platform.ldap.connection.ConnectionData;
import de.hybris.platform.ldap.connection.LDAPConnectionFactory;
import de.hybris.platform.ldap.constants.LDAPConstants;
import de.hybris.platform.ldap.exception.LDAPUnavailableException;
import de.hybris.platform.util.Config;


/**
 * The jalo item of the type LDAPConfigProxyItem: the settings of the directory server that the platform logs in at
 * (<code>ldap_server_url</code> for <code>ldap.server.url</code>, the principal, its credentials and the root DN), which
 * a proxy may hold other values of without changing the settings, and the test of a login there.
 */
public class LDAPConfigProxyItem extends ConfigProxyItem
{
	private static final long serialVersionUID = 1L;

	public static final String SERVER_URL = "ldap_server_url";
	public static final String PRINCIPALS = "ldap_jndi_principals";
	public static final String CREDENTIALS = "ldap_jndi_credentials";
	public static final String ROOT_DN = "ldap_server_root_dn";

	/**
	 * Logs in at the directory server of the proxy's values as their principal.
	 *
	 * @throws LDAPUnavailableException
	 *            if no server is given, it can't be reached or it refuses the login
	 */
	public void testConnection(final LDAPConfigProxyItem config) throws LDAPUnavailableException
	{
		final SessionContext ctx = getSession().getSessionContext();
		final String url = (String) config.getValue(ctx, SERVER_URL);
		if (url == null || url.trim().isEmpty())
		{
			throw new LDAPUnavailableException("no directory server is given", null);
		}
		final ConnectionData data = new ConnectionData(url.trim(), (String) config.getValue(ctx, PRINCIPALS),
				(String) config.getValue(ctx, CREDENTIALS), (String) config.getValue(ctx, ROOT_DN),
				Config.getParameter(LDAPConstants.JNDI.AUTHENTICATION));
		if (!LDAPConnectionFactory.getLDAPConnection(data).authenticate(data.getPrincipal(), data.getCredentials()))
		{
			throw new LDAPUnavailableException("the directory at " + data.getProviderURL() + " refused the login of "
					+ data.getPrincipal(), null);
		}
	}
}
