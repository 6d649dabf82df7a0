package de.hybris.platform.ldap.connection;

import de.hybris.platform.ldap.exception.LDAPUnavailableException;
import de.hybris.platform.ldap.jalo.configuration.valueobject.ConfigValueObject;

import java.util.List;

import javax.naming.NamingException;

/**
 * A connection to a directory server of one kind; {@link LDAPConnectionFactory} picks it by the settings.
 */
public interface LDAPConnection
{
	/**
	 * @return whether the directory accepts the password of the entry (a bind as it); an empty password never passes
	 * @throws LDAPUnavailableException
	 *            if the server cannot be reached
	 */
	boolean authenticate(String dn, String password) throws LDAPUnavailableException;

	/**
	 * @param searchBase
	 *           the DN below which to search, relative to the root DN of the connection data
	 * @param returningAttributes
	 *           the attributes to read, all if empty
	 * @return the entries below the base that match the filter, logged in as the platform
	 */
	List<LDAPGenericObject> search(String searchBase, String filter, String[] returningAttributes, ConfigValueObject config)
			throws NamingException;
}
