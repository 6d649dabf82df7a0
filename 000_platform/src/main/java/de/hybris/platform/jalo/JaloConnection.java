package de.hybris.platform.jalo;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.hmc.jalo.SavedValueEntry;
import de.hybris.platform.hmc.jalo.SavedValues;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.persistence.ItemRemote;
import de.hybris.platform.persistence.type.ComposedTypeRemote;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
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
		return session.startInDefaults();
	}

	/**
	 * @return a new session of the user of the login, not yet activated
	 * @throws JaloSecurityException
	 *            if there is no user of the login, the user may not log in or the password is wrong
	 */
	public JaloSession createSession(final String login, final String password) throws JaloSecurityException
	{
		final User user;
		try
		{
			user = UserManager.getInstance().getUserByLogin(login);
		}
		catch (final JaloItemNotFoundException e)
		{
			throw new JaloSecurityException(e, "no user of login " + login, 0);
		}
		if (user.isLoginDisabled())
		{
			throw new JaloSecurityException("login of " + login + " is disabled", 0);
		}
		if (!user.checkPassword(password))
		{
			throw new JaloSecurityException("wrong password of " + login, 0);
		}
		final JaloSession session = new JaloSession(extensionManager.getTenant()).startInDefaults();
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

	/**
	 * Logs the creation of the item with its values (by qualifier) as saved values of the type "created".
	 */
	public SavedValues logItemCreation(final Item item, final Map values)
	{
		final Map<String, Object[]> changes = new LinkedHashMap<>();
		for (final Object entry : values.entrySet())
		{
			changes.put((String) ((Map.Entry) entry).getKey(), new Object[]
			{ null, ((Map.Entry) entry).getValue() });
		}
		return logChange(item, "created", changes);
	}

	/**
	 * Logs the change of the item's values (by qualifier) from the previous ones as saved values of the type
	 * "changed": the values that differ, and if detectRemovedValues those of the previous values that the new ones lack
	 * (as removed).
	 */
	public SavedValues logItemModification(final Item item, final Map<String, Object> values,
			final Map<String, Object> previousValues, final boolean detectRemovedValues)
	{
		final Map<String, Object[]> changes = new LinkedHashMap<>();
		for (final Map.Entry<String, Object> value : values.entrySet())
		{
			final Object previous = previousValues == null ? null : previousValues.get(value.getKey());
			if (!Objects.equals(previous, value.getValue()))
			{
				changes.put(value.getKey(), new Object[]
				{ previous, value.getValue() });
			}
		}
		if (detectRemovedValues && previousValues != null)
		{
			for (final Map.Entry<String, Object> previous : previousValues.entrySet())
			{
				if (!values.containsKey(previous.getKey()))
				{
					changes.put(previous.getKey(), new Object[]
					{ previous.getValue(), null });
				}
			}
		}
		return logChange(item, "changed", changes);
	}

	/**
	 * Logs the removal of the item as saved values of the type "removed", with its values if saveAttributes.
	 */
	public SavedValues logItemRemoval(final Item item, final boolean saveAttributes)
	{
		final Map<String, Object[]> changes = new LinkedHashMap<>();
		if (saveAttributes)
		{
			for (final Map.Entry<String, Object> value : item.getAllAttributes().entrySet())
			{
				changes.put(value.getKey(), new Object[]
				{ value.getValue(), null });
			}
		}
		return logChange(item, "removed", changes);
	}

	/**
	 * @return the saved values of the item's change, with an entry (qualifier, old and new value) per change
	 */
	private SavedValues logChange(final Item item, final String modificationType, final Map<String, Object[]> changes)
	{
		try
		{
			final Map<String, Object> values = new HashMap<>();
			values.put(SavedValues.MODIFIEDITEM, item);
			values.put(SavedValues.MODIFIEDITEMTYPE, item.getComposedType());
			values.put(SavedValues.TIMESTAMP, new Date());
			values.put(SavedValues.USER, JaloSession.getCurrentSession().getUser());
			values.put(SavedValues.MODIFICATIONTYPE,
					EnumerationManager.getInstance().getEnumerationValue("SavedValueEntryType", modificationType));
			final SavedValues savedValues = (SavedValues) TypeManager.getInstance().getComposedType(SavedValues.class)
					.newInstance(values);
			for (final Map.Entry<String, Object[]> change : changes.entrySet())
			{
				final Map<String, Object> entry = new HashMap<>();
				entry.put("parent", savedValues);
				entry.put("modifiedAttribute", change.getKey());
				entry.put("oldValue", change.getValue()[0]);
				entry.put("newValue", change.getValue()[1]);
				TypeManager.getInstance().getComposedType(SavedValueEntry.class).newInstance(entry);
			}
			return savedValues;
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot log the change of " + item.getPK(), 0);
		}
	}
}
