package de.hybris.platform.jalo.user;

import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.security.Principal;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HexFormat;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;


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
	public static final String PBKDF2_ENCODING = "pbkdf2";
	private static final int PBKDF2_ITERATIONS = 100000;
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
	 * Stores the password salted and hashed (encoding <code>pbkdf2</code>: salt and PBKDF2 hash, hex, separated by
	 * <code>$</code>).
	 */
	public void setPassword(final String password)
	{
		try
		{
			setAttribute(PASSWORD_ENCODING, PBKDF2_ENCODING);
			setAttribute(ENCODED_PASSWORD, encodePassword(password));
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot set the password of " + getPK(), 0);
		}
	}

	/**
	 * @return the password salted and hashed as {@link #setPassword(String)} stores it (encoding
	 *         {@link #PBKDF2_ENCODING})
	 */
	public static String encodePassword(final String password)
	{
		final byte[] salt = new byte[16];
		RANDOM.nextBytes(salt);
		return HexFormat.of().formatHex(salt) + "$" + pbkdf2(salt, password);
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
		if (SHA256_ENCODING.equals(encoding) || PBKDF2_ENCODING.equals(encoding))
		{
			final int separator = encoded.indexOf('$');
			final byte[] salt = HexFormat.of().parseHex(encoded.substring(0, separator));
			final String plain = password == null ? "" : password;
			return MessageDigest.isEqual(encoded.substring(separator + 1).getBytes(StandardCharsets.US_ASCII),
					(PBKDF2_ENCODING.equals(encoding) ? pbkdf2(salt, plain) : hash(salt, plain)).getBytes(StandardCharsets.US_ASCII));
		}
		return encoded.equals(password);
	}

	private static String pbkdf2(final byte[] salt, final String password)
	{
		try
		{
			return HexFormat.of().formatHex(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
					.generateSecret(new PBEKeySpec(password.toCharArray(), salt, PBKDF2_ITERATIONS, 256)).getEncoded());
		}
		catch (final GeneralSecurityException e)
		{
			throw new JaloSystemException(e, "no PBKDF2", 0);
		}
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
