package de.hybris.platform.ldap.jalo.security.user;

import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.user.PasswordCheckingStrategy;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.ldap.constants.LDAPConstants;
import de.hybris.platform.ldap.exception.LDAPUnavailableException;
import de.hybris.platform.ldap.jalo.LDAPManager;
import de.hybris.platform.util.Config;

import java.util.Arrays;

import org.apache.log4j.Logger;


/**
 * Checks the passwords of directory accounts (users whose <code>ldapaccount</code> is set) against the directory, by
 * their <code>ldaplogin</code> (DN); other users, and the accounts of the setting
 * {@value LDAPConstants#LOCAL_ACCOUNTS}, against their stored password. An unreachable directory lets no directory
 * account in.
 */
public class LDAPUserPasswordCheckingStrategy implements PasswordCheckingStrategy
{
	private static final Logger LOG = Logger.getLogger(LDAPUserPasswordCheckingStrategy.class);

	@Override
	public boolean checkPassword(final User user, final String plainPassword)
	{
		final String ldapLogin;
		final boolean ldapAccount;
		try
		{
			ldapLogin = (String) user.getAttribute(LDAPConstants.Attributes.User.LDAPLOGIN);
			ldapAccount = Boolean.TRUE.equals(user.getAttribute(LDAPConstants.Attributes.User.LDAPACCOUNT));
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read the directory login of " + user.getUID(), 0);
		}
		if (!ldapAccount || ldapLogin == null || isLocalAccount(user.getUID(), ldapLogin))
		{
			return user.checkEncodedPassword(plainPassword);
		}
		try
		{
			return LDAPManager.getInstance().checkPassword(ldapLogin, plainPassword);
		}
		catch (final LDAPUnavailableException e)
		{
			LOG.warn("cannot check the password of " + ldapLogin + ": " + e.getMessage());
			return false;
		}
	}

	private static boolean isLocalAccount(final String uid, final String ldapLogin)
	{
		final String localAccounts = Config.getParameter(LDAPConstants.LOCAL_ACCOUNTS);
		return localAccounts != null
				&& Arrays.stream(localAccounts.split(";")).map(String::trim).anyMatch(a -> a.equals(uid) || a.equals(ldapLogin));
	}
}
