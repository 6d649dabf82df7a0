package de.hybris.platform.jalo.user;

import de.hybris.platform.core.Constants;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.persistence.security.EJBPasswordEncoderNotFoundException;
import de.hybris.platform.util.Config;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;


/**
 * The users of the current tenant.
 */
public class UserManager
{
	private static final UserManager INSTANCE = new UserManager();

	/** The password encodings that the platform has encoders of (none: the password is stored as it is). */
	private static final Set<String> PASSWORD_ENCODINGS = Set.of("", "plain", "sha256", "pbkdf2");

	private volatile PasswordCheckingStrategy passwordCheckingStrategy = User::checkEncodedPassword;

	public static UserManager getInstance()
	{
		return INSTANCE;
	}

	/**
	 * @return the customer that sessions belong to until a user logs in
	 * @throws JaloSystemException
	 *            if the essential data is missing
	 */
	public Customer getAnonymousCustomer()
	{
		final List<Customer> customers = FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {Customer} WHERE {uid} = ?uid", Map.of("uid", Constants.USER.ANONYMOUS_CUSTOMER),
						Customer.class)
				.getResult();
		if (customers.isEmpty())
		{
			throw new JaloSystemException("the anonymous customer is missing - the essential data was not created", 0);
		}
		return customers.get(0);
	}

	/**
	 * @return the user (customer, employee, ...) of the login (uid)
	 * @throws JaloItemNotFoundException
	 *            if there is none
	 */
	public User getUserByLogin(final String login) throws JaloItemNotFoundException
	{
		final List<User> users = FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {User} WHERE {uid} = ?uid", Map.of("uid", login), User.class).getResult();
		if (users.isEmpty())
		{
			throw new JaloItemNotFoundException("no user of login " + login, 0);
		}
		return users.get(0);
	}

	/**
	 * @return the customer of the login (uid), null if there is none
	 */
	public Customer getCustomerByLogin(final String login)
	{
		final List<Customer> customers = FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {Customer} WHERE {uid} = ?uid", Map.of("uid", login), Customer.class).getResult();
		return customers.isEmpty() ? null : customers.get(0);
	}

	/**
	 * @return the user group of the uid
	 * @throws JaloItemNotFoundException
	 *            if there is none
	 */
	public UserGroup getUserGroupByGroupID(final String groupID) throws JaloItemNotFoundException
	{
		final List<UserGroup> groups = FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {UserGroup} WHERE {uid} = ?uid", Map.of("uid", groupID), UserGroup.class).getResult();
		if (groups.isEmpty())
		{
			throw new JaloItemNotFoundException("no user group of uid " + groupID, 0);
		}
		return groups.get(0);
	}

	/**
	 * @return the strategy that checks passwords at login: by default against the stored password
	 */
	public PasswordCheckingStrategy getPasswordCheckingStrategy()
	{
		return passwordCheckingStrategy;
	}

	public void setPasswordCheckingStrategy(final PasswordCheckingStrategy strategy)
	{
		passwordCheckingStrategy = strategy;
	}

	/**
	 * Makes a login token that lets the user log in to another web application of the platform in the language, for the
	 * seconds of the setting <code>login.token.lifetime</code>: the user's uid (Base64), the language, the time it
	 * expires and an HMAC-SHA256 of these keyed with the user's stored password, separated by dots; a changed password
	 * makes it invalid.
	 *
	 * @throws EJBPasswordEncoderNotFoundException
	 *            if the user's password is stored in an encoding the platform has no encoder of
	 */
	public String generateLoginTokenCookieValue(final User user, final String languageIsoCode)
			throws EJBPasswordEncoderNotFoundException
	{
		final String encoding;
		final String encodedPassword;
		try
		{
			encoding = (String) user.getAttribute(User.PASSWORD_ENCODING);
			encodedPassword = (String) user.getAttribute(User.ENCODED_PASSWORD);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read the password of " + user.getPK(), 0);
		}
		if (encoding != null && !PASSWORD_ENCODINGS.contains(encoding))
		{
			throw new EJBPasswordEncoderNotFoundException(encoding);
		}
		final String payload = Base64.getUrlEncoder().withoutPadding().encodeToString(
				user.getUID().getBytes(StandardCharsets.UTF_8)) + "." + languageIsoCode + "."
				+ (System.currentTimeMillis() + 1000L * Config.getInt("login.token.lifetime", 300));
		try
		{
			final Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(new SecretKeySpec(("loginToken:" + user.getUID() + ":" + (encodedPassword == null ? "" : encodedPassword))
					.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
			return payload + "." + HexFormat.of().formatHex(mac.doFinal(payload.getBytes(StandardCharsets.UTF_8)));
		}
		catch (final GeneralSecurityException e)
		{
			throw new JaloSystemException(e, "no HMAC-SHA256", 0);
		}
	}

	/**
	 * Creates the users that the platform can't work without: the anonymous customer.
	 */
	public void createEssentialData()
	{
		try
		{
			TypeManager.getInstance().getComposedType(Customer.class)
					.newInstance(Map.of(User.UID, Constants.USER.ANONYMOUS_CUSTOMER));
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot create the anonymous customer", 0);
		}
	}
}
