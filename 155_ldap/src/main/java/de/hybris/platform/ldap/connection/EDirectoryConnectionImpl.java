package de.hybris.platform.ldap.connection;

import java.util.Hashtable;

/**
 * A connection to an eDirectory server: the ids of the entries (GUID) are read as binary values.
 */
public class EDirectoryConnectionImpl extends JNDIConnectionImpl
{
	public EDirectoryConnectionImpl(final ConnectionData connectionData)
	{
		super(connectionData);
	}

	@Override
	protected Hashtable<String, String> createEnvironment(final String principal, final String credentials)
	{
		final Hashtable<String, String> env = super.createEnvironment(principal, credentials);
		env.put("java.naming.ldap.attributes.binary", "GUID");
		return env;
	}
}
