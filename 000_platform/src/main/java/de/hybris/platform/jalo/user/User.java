package de.hybris.platform.jalo.user;

import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.security.Principal;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HexFormat;


/**
 * A user of the platform, known by its uid.
 */
public class User extends Principal
{
	private static final long serialVersionUID = 1L;

	public static final String LOGIN_DISABLED = "loginDisabled";
	public static final String ENCODED_PASSWORD = "encodedPassword";
	public static final String PASSWORD_ENCODING = "passwordEncoding";
	public static final String SHA256_ENCODING = "sha256";
	private static final SecureRandom RANDOM = new SecureRandom();

	public boolean isLoginDisabled()
	{
		try
		{
			return Boolean.TRUE.equals(getAttribute(LOGIN_DISABLED));
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read the login state of " + getPK(), 0);
		}
	}

	/**
	 * Stores the password salted and hashed (encoding <code>sha256</code>: salt and SHA-256 hash, hex, separated by
	 * <code>$</code>).
	 */
	public void setPassword(final String password)
	{
		try
		{
			setAttribute(PASSWORD_ENCODING, SHA256_ENCODING);
			setAttribute(ENCODED_PASSWORD, encodePassword(password));
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot set the password of " + getPK(), 0);
		}
	}

	/**
	 * @return the password salted and hashed as {@link #setPassword(String)} stores it (encoding
	 *         {@link #SHA256_ENCODING})
	 */
	public static String encodePassword(final String password)
	{
		final byte[] salt = new byte[16];
		RANDOM.nextBytes(salt);
		return HexFormat.of().formatHex(salt) + "$" + hash(salt, password);
	}

	/**
	 * @return whether the password is the user's, as the password checking strategy of the {@link UserManager} decides
	 */
	public boolean checkPassword(final String password)
	{
		return UserManager.getInstance().getPasswordCheckingStrategy().checkPassword(this, password);
	}

	/**
	 * @return whether the password is the one stored for the user (a user without a password has the empty one)
	 */
	public boolean checkEncodedPassword(final String password)
	{
		final String encoded;
		final String encoding;
		try
		{
			encoded = (String) getAttribute(ENCODED_PASSWORD);
			encoding = (String) getAttribute(PASSWORD_ENCODING);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read the password of " + getPK(), 0);
		}
		if (encoded == null)
		{
			return password == null || password.isEmpty();
		}
		if (SHA256_ENCODING.equals(encoding))
		{
			final int separator = encoded.indexOf('$');
			final byte[] salt = HexFormat.of().parseHex(encoded.substring(0, separator));
			return MessageDigest.isEqual(encoded.substring(separator + 1).getBytes(StandardCharsets.US_ASCII),
					hash(salt, password == null ? "" : password).getBytes(StandardCharsets.US_ASCII));
		}
		return encoded.equals(password);
	}

	private static String hash(final byte[] salt, final String password)
	{
		try
		{
			final MessageDigest digest = MessageDigest.getInstance("SHA-256");
			digest.update(salt);
			return HexFormat.of().formatHex(digest.digest(password.getBytes(StandardCharsets.UTF_8)));
		}
		catch (final NoSuchAlgorithmException e)
		{
			throw new JaloSystemException(e, "no SHA-256", 0);
		}
	}

	@Override
	public String toString()
	{
		return getUID();
	}

	/**
	 * @return the login of the user, its uid
	 */
	public String getLogin()
	{
		return getUID();
	}
}
