package de.hybris.platform.ldap.connection;

import de.hybris.platform.ldap.constants.LDAPConstants;
import de.hybris.platform.ldap.exception.LDAPUnavailableException;
import de.hybris.platform.util.Config;

import java.lang.reflect.Constructor;

/**
 * Factory Implementation for Creating Connection Instances depending on the
 * used LDAP Server
 */
public final class LDAPConnectionFactory
{
	/**
	 * Static methods only; no instances are created.
	 */
	private LDAPConnectionFactory()
	{
		//empty
	}

	/**
	 * Creates an {@link LDAPConnection} depending on the {@link ConnectionData}
	 * @param connectiondata object that contains the information for the connection, directory ...
	 * @return the connection for the configured LDAP server type
	 */
	public static LDAPConnection getLDAPConnection(final ConnectionData connectiondata) throws LDAPUnavailableException
	{
		LDAPConnection connection = null;
		// A missing property is an IllegalStateException, not an LDAPUnavailableException.
		final String config = Config.getParameter(LDAPConstants.SERVER.PROPERTY_NAME);
		if (config == null)
		{
			throw new IllegalStateException("missing property: " + LDAPConstants.SERVER.PROPERTY_NAME);
		}
		// Built-in server types are matched ignoring case; any other value is taken as a class
		// name.
		if (config.equalsIgnoreCase(LDAPConstants.SERVER.LDAP))
		{
			connection = new JNDIConnectionImpl(connectiondata);
		}
		else if (config.equalsIgnoreCase(LDAPConstants.SERVER.ACTIVEDIRECTORY))
		{
			connection = new ActiveDirectoryConnectionImpl(connectiondata);
		}
		else if (config.equalsIgnoreCase(LDAPConstants.SERVER.EDIRECTORY))
		{
			connection = new EDirectoryConnectionImpl(connectiondata);
		}
		else
		{
			try
			{
				// The class needs a constructor taking ConnectionData and must be an
				// LDAPConnection. Any failure, including the cast, becomes IllegalStateException.
				final Class clazz = Class.forName(config);
				final Constructor con = clazz.getDeclaredConstructor(new Class[]
				{ ConnectionData.class });
				connection = (LDAPConnection) con.newInstance(new Object[]
				{ connectiondata });
			}
			catch (final Exception e)
			{
				throw new IllegalStateException("Unsupported LDAP Server!", e);
			}
		}
		return connection;
	}
}
