package de.hybris.platform.jalo;

import de.hybris.platform.core.Constants;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.Tenant;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.jalo.user.User;

import java.util.UUID;


/**
 * The session of the current thread within the current tenant. A new session belongs to the anonymous user.
 */
public class JaloSession
{
	private static final ThreadLocal<JaloSession> CURRENT_SESSION = new ThreadLocal<>();

	private final Tenant tenant;
	private final String sessionID;
	private final User user;

	private JaloSession(final Tenant tenant)
	{
		this.tenant = tenant;
		this.sessionID = UUID.randomUUID().toString();
		this.user = new User(Constants.USER.ANONYMOUS_CUSTOMER);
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

	public User getUser()
	{
		return user;
	}

	public Tenant getTenant()
	{
		return tenant;
	}

	public ExtensionManager getExtensionManager()
	{
		return tenant.getJaloConnection().getExtensionManager();
	}
}
