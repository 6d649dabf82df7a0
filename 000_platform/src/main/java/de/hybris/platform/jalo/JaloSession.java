package de.hybris.platform.jalo;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.Tenant;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.jalo.link.LinkManager;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.jalo.user.UserManager;

import java.util.UUID;


/**
 * The session of the current thread within the current tenant. A new session belongs to the anonymous customer.
 */
public class JaloSession
{
	private static final ThreadLocal<JaloSession> CURRENT_SESSION = new ThreadLocal<>();

	private final Tenant tenant;
	private final String sessionID;
	private final SessionContext sessionContext = new SessionContext();

	private JaloSession(final Tenant tenant)
	{
		this.tenant = tenant;
		this.sessionID = UUID.randomUUID().toString();
	}

	/**
	 * The session of this thread, opened anew when the thread has none or had one in another tenant.
	 */
	public static JaloSession getCurrentSession()
	{
		final Tenant tenant = Registry.getCurrentTenant();
		JaloSession session = CURRENT_SESSION.get();
		if (session == null || session.getTenant() != tenant)
		{
			session = new JaloSession(tenant);
			CURRENT_SESSION.set(session);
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

	public void setUser(final User user)
	{
		sessionContext.setUser(user);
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

	public LinkManager getLinkManager()
	{
		return LinkManager.getInstance();
	}

	/**
	 * @return the session's own context
	 */
	public SessionContext getSessionContext()
	{
		return sessionContext;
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
}
