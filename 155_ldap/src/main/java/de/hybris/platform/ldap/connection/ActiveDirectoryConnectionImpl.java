package de.hybris.platform.ldap.connection;

import java.util.Hashtable;

/**
 * A connection to an Active Directory server: referrals to the other domain controllers are followed, and the ids of
 * the entries (objectGUID, objectSid) are read as binary values.
 */
public class ActiveDirectoryConnectionImpl extends JNDIConnectionImpl
{
	public ActiveDirectoryConnectionImpl(final ConnectionData connectionData)
	{
		super(connectionData);
	}

	@Override
	protected Hashtable<String, String> createEnvironment(final String principal, final String credentials)
	{
		final Hashtable<String, String> env = super.createEnvironment(principal, credentials);
		env.put("java.naming.referral", "follow");
		env.put("java.naming.ldap.attributes.binary", "objectGUID objectSid");
		return env;
	}
}
