package de.hybris.platform.ldap.constants;

/**
 * The settings of the ldap extension.
 */
public final class LDAPConstants extends GeneratedLDAPConstants
{
	private LDAPConstants()
	{
		// constants only
	}

	/**
	 * The directory server.
	 */
	public interface SERVER
	{
		/**
		 * The setting naming the kind of server: {@link #LDAP}, {@link #ACTIVEDIRECTORY}, {@link #EDIRECTORY} or the class
		 * of an {@link de.hybris.platform.ldap.connection.LDAPConnection}.
		 */
		String PROPERTY_NAME = "ldap.server.type";
		String LDAP = "LDAP";
		String ACTIVEDIRECTORY = "ActiveDirectory";
		String EDIRECTORY = "eDirectory";
		/**
		 * host:port of the server
		 */
		String URL = "ldap.server.url";
		String ROOT_DN = "ldap.server.root.dn";
	}

	/**
	 * The JNDI login of the platform at the server.
	 */
	public interface JNDI
	{
		String PRINCIPALS = "ldap.jndi.principals";
		String CREDENTIALS = "ldap.jndi.credentials";
		String AUTHENTICATION = "ldap.jndi.authentication";
	}

	/**
	 * The logins (;-separated) whose passwords the platform checks itself, though they are directory accounts.
	 */
	public static final String LOCAL_ACCOUNTS = "ldap.local.accounts.only";

	/**
	 * Whether LDIF files may be converted from any file of the file system.
	 */
	public static final String ALLOW_FILE_CONVERTER = "ldap.allow.file.converter";
}
