/*
 * Keeps a map from connection id to Jalo session so each call on a connection can reactivate its
 * session. The constructor registers a session listener that drops a session from the map just
 * before that session closes, so closed sessions do not linger. shutDown empties the map and
 * unregisters the listener, activating the master tenant first if no tenant is current.
 */
package de.hybris.platform.virtualjdbc.filter;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloConnection;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSessionListener;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.util.RedeployUtilities;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

@Deprecated
public class VjdbcSessionCache
{
	private static final Logger LOG = Logger.getLogger(VjdbcSessionCache.class.getName());

	/**
	 * A synchronized map: single calls are atomic, but iterating it needs an explicit lock on the
	 * map.
	 */
	private volatile Map<Long, JaloSession> jaloSessionCache = Collections.synchronizedMap(new HashMap<Long, JaloSession>());

	/**
	 * Jalo session listener
	 */
	private final JaloSessionListener jaloSessionListener = new VjdbcJaloSessionListener();

	public VjdbcSessionCache()
	{
		JaloConnection.getInstance().registerJaloSessionListener(jaloSessionListener);
	}

	/**
	 * Load jaloSession for matching connection id and return it.
	 */
	public JaloSession loadAndActivateSession(final Long connuid)
	{
		JaloSession session = null;
		// A null id returns null without touching the map.
		if (connuid != null)
		{
			session = jaloSessionCache.get(connuid);
			// A closed session is still returned, just not activated; callers must check isClosed
			// themselves.
			if (session != null && !session.isClosed())
			{
				session.activate();
			}
		}
		return session;
	}

	/**
	 * Insert specified connuid and jaloSession into local session cache.
	 */
	public void storeAndActivateSession(final Long connuid, final JaloSession session)
	{
		// Both branches only log; the put below replaces any existing session for the id either
		// way.
		if (jaloSessionCache.containsKey(connuid))
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("jalo connection reference already exists for connection ID " + connuid + " overwriting");
			}
		}
		else
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("jalo connection reference not exists for connection ID " + connuid + " initializing new");
			}
		}
		jaloSessionCache.put(connuid, session);
		session.activate();

	}

	public void shutDown()
	{
		jaloSessionCache.clear();
		// During platform shutdown the listener is left registered and no tenant is activated.
		if (!RedeployUtilities.isShutdownInProgress())
		{
			// Unregistering goes through JaloConnection.getInstance(), so a current tenant must
			// exist; the master tenant is used if none is set.
			if (Registry.getCurrentTenantNoFallback() == null) //NOPMD
			{
				Registry.activateMasterTenant();
			}
			JaloConnection.getInstance().unregisterJaloSessionListener(jaloSessionListener);
		}
	}

	/**
	 * Jalo session listener for detecting outdated sessions in our jalo session cache
	 */
	class VjdbcJaloSessionListener implements JaloSessionListener
	{

		@Override
		public void afterSessionCreation(final JaloSession session)
		{
			// NOP
		}

		@Override
		public void beforeSessionClose(final JaloSession session)
		{
			// The cheap containsValue check skips the locked scan for sessions this cache never
			// stored.
			if (jaloSessionCache.containsValue(session))
			{
				//search and remove session
				Long sessionIdToRemove = null;
				// Locks the map itself because iterating a synchronized map is not atomic; without
				// the lock a concurrent put or remove could break the loop.
				synchronized (jaloSessionCache)
				{
					for (final Map.Entry<Long, JaloSession> entry : jaloSessionCache.entrySet())
					{
						if (entry.getValue().equals(session))
						{
							sessionIdToRemove = entry.getKey();
							// Only the first id mapped to this session is removed; if the same
							// session was stored under two ids, the other stays.
							break;
						}
					}
				}
				if (sessionIdToRemove != null)
				{
					jaloSessionCache.remove(sessionIdToRemove);
				}
			}
		}

		@Override
		public void afterSessionUserChange(final JaloSession session, final User previous)
		{
			// NOP
		}

		@Override
		public void afterSessionAttributeChange(final JaloSession session, final String attributeName, final Object value)
		{
			// NOP
		}

	}

}
