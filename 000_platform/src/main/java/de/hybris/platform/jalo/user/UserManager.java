package de.hybris.platform.jalo.user;

import de.hybris.platform.core.Constants;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.TypeManager;

import java.util.List;
import java.util.Map;


/**
 * The users of the current tenant.
 */
public class UserManager
{
	private static final UserManager INSTANCE = new UserManager();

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
