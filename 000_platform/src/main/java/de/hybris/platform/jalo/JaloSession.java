package de.hybris.platform.jalo;

import de.hybris.platform.core.Constants;
import de.hybris.platform.core.GenericQuery;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.Tenant;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.meta.MetaInformationManager;
import de.hybris.platform.jalo.link.LinkManager;
import de.hybris.platform.jalo.order.Cart;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.util.JaloPropertyContainer;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.order.CartService;
import de.hybris.platform.persistence.security.EJBPasswordEncoderNotFoundException;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;


/**
 * The session of the current thread within the current tenant. A new session belongs to the anonymous customer and
 * starts in the default language and the base currency.
 */
public class JaloSession
{
	private static final ThreadLocal<JaloSession> CURRENT_SESSION = new ThreadLocal<>();

	private final Tenant tenant;
	private final String sessionID;
	private final SessionContext sessionContext = new SessionContext();
	private final Deque<SessionContext> localContexts = new ArrayDeque<>();
	private volatile boolean closed;

	JaloSession(final Tenant tenant)
	{
		this.tenant = tenant;
		this.sessionID = UUID.randomUUID().toString();
		for (final JaloSessionListener listener : listeners())
		{
			listener.afterSessionCreation(this);
		}
	}

	private List<JaloSessionListener> listeners()
	{
		final JaloConnection connection = tenant.getJaloConnection();
		return connection == null ? List.of() : connection.getJaloSessionListeners();
	}

	/**
	 * @return whether this thread has an open session
	 */
	public static boolean hasCurrentSession()
	{
		final JaloSession session = CURRENT_SESSION.get();
		return session != null && !session.isClosed();
	}

	/**
	 * @return the session of this thread in the tenant, opened anew (and made current) if this thread has none there
	 */
	public static JaloSession getCurrentSession(final Tenant tenant)
	{
		final JaloSession session = CURRENT_SESSION.get();
		if (session != null && session.getTenant() == tenant && !session.isClosed())
		{
			return session;
		}
		final JaloSession created = new JaloSession(tenant);
		created.activate();
		return created.startInDefaults();
	}

	/**
	 * Starts the session in the default language, the first active language (the core's essential data creates English
	 * so), and the base currency, once the tenant's type system is there; a session without a user belongs to the
	 * anonymous customer from its start.
	 *
	 * @return this session
	 */
	JaloSession startInDefaults()
	{
		final JaloConnection connection = tenant.getJaloConnection();
		if (connection != null && connection.isSystemInitialized())
		{
			final List<Language> active = getFlexibleSearch().search(
					"SELECT {pk} FROM {Language} WHERE {active} = ?active ORDER BY {pk}", Map.of("active", Boolean.TRUE),
					Language.class).getResult();
			sessionContext.setLanguage(active.isEmpty() ? null : active.get(0));
			final List<Currency> base = getFlexibleSearch().search("SELECT {pk} FROM {Currency} WHERE {base} = ?base",
					Map.of("base", Boolean.TRUE), Currency.class).getResult();
			sessionContext.setCurrency(base.isEmpty() ? null : base.get(0));
			if (sessionContext.getUser() == null)
			{
				final List<User> anonymous = getFlexibleSearch().search("SELECT {pk} FROM {Customer} WHERE {uid} = ?uid",
						Map.of("uid", Constants.USER.ANONYMOUS_CUSTOMER), User.class).getResult();
				sessionContext.setUser(anonymous.isEmpty() ? null : anonymous.get(0));
			}
		}
		return this;
	}

	/**
	 * Makes this session the current session of this thread.
	 */
	public void activate()
	{
		if (closed)
		{
			throw new SessionClosedException("session " + sessionID + " is closed");
		}
		CURRENT_SESSION.set(this);
	}

	/**
	 * Leaves this thread without a current session.
	 */
	public static void deactivate()
	{
		CURRENT_SESSION.remove();
	}

	/**
	 * Closes the session after telling the session listeners; it is no longer the current session of this thread.
	 */
	public void close()
	{
		if (!closed)
		{
			for (final JaloSessionListener listener : listeners())
			{
				listener.beforeSessionClose(this);
			}
			closed = true;
			if (CURRENT_SESSION.get() == this)
			{
				CURRENT_SESSION.remove();
			}
		}
	}

	public boolean isClosed()
	{
		return closed;
	}

	public UserManager getUserManager()
	{
		return UserManager.getInstance();
	}

	/**
	 * Sets a named attribute of the session's context and tells the session listeners.
	 */
	public void setAttribute(final String name, final Object value)
	{
		getSessionContext().setAttribute(name, value);
		for (final JaloSessionListener listener : listeners())
		{
			listener.afterSessionAttributeChange(this, name, value);
		}
	}

	/**
	 * @return a copy of the session's context that stands for it (see {@link #getSessionContext()}) until
	 *         {@link #removeLocalSessionContext()}
	 */
	public SessionContext createLocalSessionContext()
	{
		final SessionContext local = new SessionContext(getSessionContext());
		localContexts.push(local);
		return local;
	}

	/**
	 * Drops the last local context of {@link #createLocalSessionContext()}.
	 */
	public void removeLocalSessionContext()
	{
		localContexts.poll();
	}

	/**
	 * The session of this thread, opened anew when the thread has none or had one in another tenant.
	 */
	public static JaloSession getCurrentSession()
	{
		final Tenant tenant = Registry.getCurrentTenant();
		JaloSession session = CURRENT_SESSION.get();
		if (session == null || session.getTenant() != tenant || session.isClosed())
		{
			session = new JaloSession(tenant);
			CURRENT_SESSION.set(session);
			session.startInDefaults();
		}
		return session;
	}

	public String getSessionID()
	{
		return sessionID;
	}

	/**
	 * @return the session's user, the anonymous customer unless another was set
	 */
	public User getUser()
	{
		if (sessionContext.getUser() == null)
		{
			sessionContext.setUser(UserManager.getInstance().getAnonymousCustomer());
		}
		return sessionContext.getUser();
	}

	/**
	 * @return a login token of the session's user in the session's language (see
	 *         {@link UserManager#generateLoginTokenCookieValue(User, String)})
	 */
	public String generateLoginTokenCookieValue() throws EJBPasswordEncoderNotFoundException
	{
		return UserManager.getInstance().generateLoginTokenCookieValue(getUser(),
				sessionContext.getLanguage() == null ? null : sessionContext.getLanguage().getIsoCode());
	}

	public void setUser(final User user)
	{
		final User previous = sessionContext.getUser();
		sessionContext.setUser(user);
		for (final JaloSessionListener listener : listeners())
		{
			listener.afterSessionUserChange(this, previous);
		}
	}

	public Tenant getTenant()
	{
		return tenant;
	}

	public ExtensionManager getExtensionManager()
	{
		return tenant.getJaloConnection().getExtensionManager();
	}

	public TypeManager getTypeManager()
	{
		return TypeManager.getInstance();
	}

	public EnumerationManager getEnumerationManager()
	{
		return EnumerationManager.getInstance();
	}

	public C2LManager getC2LManager()
	{
		return C2LManager.getInstance();
	}

	public LinkManager getLinkManager()
	{
		return LinkManager.getInstance();
	}

	/**
	 * @return the session's cart, that of the cart service (bean <code>cartService</code>), created on first use
	 */
	public Cart getCart()
	{
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		return modelService.getSource(((CartService) Registry.getApplicationContext().getBean("cartService")).getSessionCart());
	}

	/**
	 * @return the session's own context, or its last local context (see {@link #createLocalSessionContext()})
	 */
	public SessionContext getSessionContext()
	{
		final SessionContext local = localContexts.peek();
		return local != null ? local : sessionContext;
	}

	/**
	 * @return a copy of the session's context, to be changed for single calls
	 */
	public SessionContext createSessionContext()
	{
		return new SessionContext(sessionContext);
	}

	/**
	 * @return the item of the PK
	 * @throws JaloItemNotFoundException
	 *            if there is none
	 */
	public Item getItem(final PK pk) throws JaloItemNotFoundException
	{
		return tenant.getJaloConnection().getItem(pk);
	}

	/**
	 * @return the items of the PKs, in their order; a PK without item fails unless ignoreMissing, and then stands as
	 *         null in the list if nullForMissing, else is left out
	 * @throws JaloItemNotFoundException
	 *            if an item is missing and not ignoreMissing
	 */
	public List<Item> getItems(final SessionContext ctx, final Collection<PK> pks, final boolean ignoreMissing,
			final boolean nullForMissing) throws JaloItemNotFoundException
	{
		final List<Item> items = new ArrayList<>(pks.size());
		for (final PK pk : pks)
		{
			try
			{
				items.add(getItem(pk));
			}
			catch (final JaloItemNotFoundException e)
			{
				if (!ignoreMissing)
				{
					throw e;
				}
				if (nullForMissing)
				{
					items.add(null);
				}
			}
		}
		return items;
	}

	/**
	 * @return a new, empty container of property values
	 */
	public JaloPropertyContainer createPropertyContainer()
	{
		return new JaloPropertyContainer();
	}

	/**
	 * @return the named attribute of the session's context, null if it has none
	 */
	public Object getAttribute(final String name)
	{
		return getSessionContext().getAttribute(name);
	}

	/**
	 * @return the attributes of the session's context by name (the context's own map)
	 */
	public Map<String, Object> getAttributes()
	{
		return getSessionContext().getAttributes();
	}

	/**
	 * Sets the given attributes in the session's context (such as those of another thread's session); the others stay.
	 */
	public void setAttributes(final Map<String, ? extends Object> attributes)
	{
		for (final Map.Entry<String, ? extends Object> entry : attributes.entrySet())
		{
			getSessionContext().setAttribute(entry.getKey(), entry.getValue());
		}
	}

	/**
	 * @return the meta information of the session's system
	 */
	public MetaInformationManager getMetaInformationManager()
	{
		return MetaInformationManager.getInstance();
	}

	public FlexibleSearch getFlexibleSearch()
	{
		return FlexibleSearch.getInstance();
	}

	/**
	 * @return all items that the generic query finds, in the session's context
	 */
	public SearchResult search(final GenericQuery query)
	{
		return search(query, createSearchContext());
	}

	/**
	 * @return a search context that fetches all items found and counts them
	 */
	public SearchContext createSearchContext()
	{
		return new SearchContext();
	}

	/**
	 * @return the items that the generic query finds in the context's range, in the session's context; their number
	 *         is counted unless the context's <code>genericsearch.dontNeedTotal</code> is true
	 */
	public SearchResult search(final GenericQuery query, final SearchContext searchContext)
	{
		final Map<String, Object> values = new HashMap<>();
		final String flexibleQuery = query.toFlexibleSearch(values);
		return getFlexibleSearch().search(getSessionContext(), flexibleQuery, values, Collections.singletonList(Item.class), true,
				Boolean.TRUE.equals(searchContext.getProperty(SearchContext.DONT_NEED_TOTAL)), searchContext.getRangeStart(),
				searchContext.getRangeCount());
	}
}
