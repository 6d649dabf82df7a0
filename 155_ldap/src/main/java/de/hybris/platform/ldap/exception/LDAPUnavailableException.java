package de.hybris.platform.ldap.exception;

/**
 * The directory server cannot be reached.
 */
public class LDAPUnavailableException extends Exception
{
	private static final long serialVersionUID = 1L;

	public LDAPUnavailableException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
