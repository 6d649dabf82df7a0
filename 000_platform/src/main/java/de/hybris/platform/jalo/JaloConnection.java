package de.hybris.platform.jalo;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.persistence.ItemRemote;
import de.hybris.platform.persistence.type.ComposedTypeRemote;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;


/**
 * A tenant's access to its jalo layer: its extension managers and its items.
 */
public class JaloConnection
{
	private final ExtensionManager extensionManager;
	private final List<JaloSessionListener> sessionListeners = new CopyOnWriteArrayList<>();
	private final Map<String, JaloSession> sessionCache = new ConcurrentHashMap<>();

	public JaloConnection(final ExtensionManager extensionManager)
	{
		this.extensionManager = extensionManager;
	}

	/**
	 * @return the jalo connection of the current tenant
	 */
	public static JaloConnection getInstance()
	{
		return Registry.getCurrentTenant().getJaloConnection();
	}

	/**
	 * @return whether the tenant's database holds the type system
	 */
	public boolean isSystemInitialized()
	{
		return extensionManager.getTenant().getSystemEJB().getTypeManager().isInitialized();
	}

	public TypeManager getTypeManager()
	{
		return TypeManager.getInstance();
	}

	public void registerJaloSessionListener(final JaloSessionListener listener)
	{
		sessionListeners.add(listener);
	}

	public void unregisterJaloSessionListener(final JaloSessionListener listener)
	{
		sessionListeners.remove(listener);
	}

	List<JaloSessionListener> getJaloSessionListeners()
	{
		return sessionListeners;
	}

	/**
	 * @return a new session of the anonymous customer, the current one of this thread
	 * @throws JaloSecurityException
	 *            if the anonymous customer's login is disabled
	 */
	public JaloSession createAnonymousCustomerSession() throws JaloSecurityException
	{
		if (UserManager.getInstance().getAnonymousCustomer().isLoginDisabled())
		{
			throw new JaloSecurityException("login of the anonymous customer is disabled", 0);
		}
		final JaloSession session = new JaloSession(extensionManager.getTenant());
		session.activate();
		return session;
	}

	/**
	 * @return a new session of the user of the login, not yet activated
	 * @throws JaloItemNotFoundException
	 *            if there is no user of the login
	 * @throws JaloSecurityException
	 *            if the user may not log in or the password is wrong
	 */
	public JaloSession createSession(final String login, final String password) throws JaloSecurityException
	{
		final User user = UserManager.getInstance().getUserByLogin(login);
		if (user.isLoginDisabled())
		{
			throw new JaloSecurityException("login of " + login + " is disabled", 0);
		}
		if (!user.checkPassword(password))
		{
			throw new JaloSecurityException("wrong password of " + login, 0);
		}
		final JaloSession session = new JaloSession(extensionManager.getTenant());
		session.setUser(user);
		return session;
	}

	public ExtensionManager getExtensionManager()
	{
		return extensionManager;
	}

	/**
	 * @return the item of the PK, as an instance of its type's jalo class
	 * @throws JaloItemNotFoundException
	 *            if there is none
	 */
	public Item getItem(final PK pk) throws JaloItemNotFoundException
	{
		final ItemRemote remote = extensionManager.getTenant().getPersistencePool().findEntity(pk);
		if (remote == null)
		{
			throw new JaloItemNotFoundException("no item " + pk, 0);
		}
		return wrap(remote);
	}

	/**
	 * Creates the item of the type through the jalo class instance given.
	 */
	public static Item create(final Item item, final SessionContext ctx, final ComposedType type,
			final Item.ItemAttributeMap attributes) throws JaloBusinessException
	{
		return item.create(ctx, type, attributes);
	}

	/**
	 * @return the item of the entity bean, as an instance of its type's jalo class
	 */
	public static Item wrap(final ItemRemote remote)
	{
		final ComposedTypeRemote type = remote.getComposedType();
		final String className = type == null ? GenericItem.class.getName() : type.getJaloClassName();
		try
		{
			final Item item = (Item) Class.forName(className).getDeclaredConstructor().newInstance();
			item.setPK(remote.getPK());
			return item;
		}
		catch (final ReflectiveOperationException e)
		{
			throw new JaloSystemException(e, "cannot create jalo item of class " + className + " for " + remote.getPK(), 0);
		}
	}

	/**
	 * Keeps the session among the open sessions of the connection, which the connection then knows by their IDs;
	 * closed sessions are dropped from them.
	 *
	 * @return the session kept under the session's ID
	 */
	public JaloSession checkAndAddToSessionCache(final JaloSession session)
	{
		sessionCache.values().removeIf(JaloSession::isClosed);
		final JaloSession kept = sessionCache.putIfAbsent(session.getSessionID(), session);
		return kept == null ? session : kept;
	}
}
